// Stand-in for the Bukkit API: a player wrote a sign; its lines go onto the sign afterwards.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SignChangeEvent {

    public Player player;
    public Block block;
    public String[] lines;

    public SignChangeEvent(Player player, Block block, String[] lines) {
        this.player = player;
        this.block = block;
        this.lines = lines;
    }

    public String getLine(int index) {
        return lines[index];
    }

    public void setLine(int index, String line) {
        lines[index] = line;
    }

    public Player getPlayer() {
        return player;
    }

    public Block getBlock() {
        return block;
    }
}
