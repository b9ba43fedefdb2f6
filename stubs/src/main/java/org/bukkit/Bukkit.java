// Stand-in for the Bukkit API: the server's static entry point, set up by server.Console.
package org.bukkit;

import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

    public static World world;
    public static PluginManager pluginManager;

    public static Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public static List<World> getWorlds() {
        return List.of(world);
    }
}
