/*
 * Stores warps in plugins/CLK-Warps/warps.yml, one section per name holding a location string,
 * material, displayname and slot. Two in-memory views mirror the file: a slot-to-warp map for
 * click lookup and a list for menu building. The constructor creates the file and adds a "spawn"
 * warp if none exists, then loads all sections. createWarp saves to file and appends to both
 * views. deleteWarp removes the section, reloads both views from file and rebuilds the menu.
 * warpExists reads the file configuration, not the maps.
 */
package de.valtenex.clkwarps.warp;

import de.valtenex.clkwarps.CLKWarps;
import de.valtenex.clkwarps.utils.ItemBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class WarpManager {

    public CLKWarps plugin;
    /**
     * Keyed by menu slot, so a second warp on the same slot replaces the first here while both
     * stay in warpList.
     */
    public HashMap<Integer, Warp> warps;
    public List<Warp> warpList;
    public File file;
    public FileConfiguration fileConfiguration;


    public WarpManager(CLKWarps plugin) {
        this.plugin = plugin;
        this.warps = new HashMap<>();
        this.warpList = new ArrayList<>();
        this.file = new File("plugins/CLK-Warps", "warps.yml");
        // The configuration is loaded before the file is created, so on first run it starts empty.
        this.fileConfiguration = YamlConfiguration.loadConfiguration(file);

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The first world is the main one. This also guarantees the warps section exists before
        // loadWarps reads it.
        if (!warpExists("spawn")) {
            // The spawn warp uses the first loaded world's spawn point, a BOOK icon and slot 13,
            // which must be below invSize for buildInventory to place it.
            createWarp("spawn", Bukkit.getWorlds().get(0).getSpawnLocation(), "BOOK", 13);
        }
        loadWarps();
    }

    public void loadWarps() {
        ConfigurationSection configSection = fileConfiguration.getConfigurationSection("warps.");

        for (String key : configSection.getKeys(false)) {
            Location location = getWarpLocation(key);
            // Loaded warps use the stored displayname, for example "&c&lshop" becomes "§c§lshop",
            // as both the icon name and the Warp name.
            String displayName = fileConfiguration.getString("warps." + key + ".displayname").replace("&", "§");
            String material = fileConfiguration.getString("warps." + key + ".material");
            // Material.valueOf throws IllegalArgumentException for text that is not a Material
            // constant, which stops the rest of the load.
            ItemStack itemStack = new ItemBuilder(Material.valueOf(material)).setName(displayName).toItemStack();
            int slot = fileConfiguration.getInt("warps." + key + ".slot");

            Warp warp = new Warp(displayName, itemStack, location, slot);
            this.warps.put(slot, warp);
            this.warpList.add(warp);
        }
    }

    public Location getWarpLocation(String name) {
        //world:x:y:z:yaw:pitch
        String locationString = fileConfiguration.getString("warps." + name + ".location");
        // For example "world:10.5:64.0:-3.2:90.0:0.0" yields the world name plus five numbers; a
        // colon inside the world name would shift every part.
        String[] parts = locationString.split(":");

        // Bukkit.getWorld returns null when no world of that name is loaded, giving a Location
        // without a world.
        return new Location(Bukkit.getWorld(parts[0]), Double.valueOf(parts[1]), Double.valueOf(parts[2]), Double.valueOf(parts[3]), Float.valueOf(parts[4]), Float.valueOf(parts[5]));

    }

    public void createWarp(String name, Location location, String material, int slot) {

        // Writes the same colon-separated layout that getWarpLocation splits apart.
        String locationString = location.getWorld().getName()
                + ":" + location.getX()
                + ":" + location.getY()
                + ":" + location.getZ()
                + ":" + location.getYaw()
                + ":" + location.getPitch();

        fileConfiguration.set("warps." + name + ".location", locationString);
        fileConfiguration.set("warps." + name + ".material", material);
        // The displayname key also serves as the existence marker that warpExists checks.
        fileConfiguration.set("warps." + name + ".displayname", "&c&l" + name);
        fileConfiguration.set("warps." + name + ".slot", slot);
        // The file is saved before the in-memory views change, so the section is on disk even if
        // building the icon below throws.
        saveConfiguration();

        // Using § directly gives the same icon name that loadWarps produces from the stored "&c&l"
        // form on the next load.
        ItemStack itemStack = new ItemBuilder(Material.valueOf(material)).setName("§c§l" + name).toItemStack();
        Warp warp = new Warp(name, itemStack, location, slot);

        this.warps.put(slot, warp);
        this.warpList.add(warp);
    }

    public void deleteWarp(String name) {

        if (warpExists(name)) {

            fileConfiguration.set("warps." + name, null);
            saveConfiguration();
            // The map is keyed by slot, not name, so clearing both views and reloading from file
            // is how the removed warp drops out.
            this.warpList.clear();
            this.warps.clear();
            loadWarps();
            // The rebuild repaints the vacated slot with filler.
            getPlugin().getWarpInventory().buildInventory();
        }
    }

    public boolean warpExists(String warpName) {
        // Each warp written by createWarp has a displayname, so a non-null value means the section
        // exists; a name containing dots would address a nested path instead.
        if (fileConfiguration.getString("warps." + warpName + ".displayname") != null) {
            return true;
        }
        return false;
    }

    private void saveConfiguration() {
        try {
            fileConfiguration.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public CLKWarps getPlugin() {
        return plugin;
    }

    public File getFile() {
        return file;
    }

    public FileConfiguration getFileConfiguration() {
        return fileConfiguration;
    }

    public HashMap<Integer, Warp> getWarps() {
        return warps;
    }
}
