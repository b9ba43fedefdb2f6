// Stand-in for the Bukkit API: the four lines of a sign.
package org.bukkit.block;

public class Sign {

    public String[] lines = {"", "", "", ""};

    public String getLine(int index) {
        return lines[index];
    }
}
