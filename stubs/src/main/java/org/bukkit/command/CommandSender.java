// Stand-in for the Bukkit API: whoever sends a command; an operator holds every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    public String name;
    public boolean op;
    public List<String> messages = new ArrayList<>();

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + ": " + message);
    }

    public boolean hasPermission(String permission) {
        return op;
    }
}
