// Stand-in for the Bukkit API: a block of a world; only signs are placed here.
package org.bukkit.block;

import org.bukkit.World;

public class Block {

    public World world;
    public String position;
    public Sign state = new Sign();

    public Block(World world, String position) {
        this.world = world;
        this.position = position;
    }

    public Object getState() {
        return state;
    }

    public boolean breakNaturally() {
        System.out.println("Sign at " + position + " broke");
        return world.blocks.remove(position) != null;
    }
}
