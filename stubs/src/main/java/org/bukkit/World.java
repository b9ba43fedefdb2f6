// Stand-in for the Bukkit API: a world, its spawn and its blocks by "x y z".
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

    public String name;
    public Location spawnLocation;
    public Map<String, Block> blocks = new HashMap<>();

    public World(String name, double x, double y, double z) {
        this.name = name;
        this.spawnLocation = new Location(this, x, y, z, 0, 0);
    }

    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        return spawnLocation;
    }
}
