/*
 * Reads the message prefix, the no-permission text, the menu title and the menu size from
 * config.yml once, at construction. The three texts have & colour codes turned into §, for example
 * "&c" becomes "§c". Other classes read the public fields directly, so config edits take effect
 * only after a new instance is made.
 */
package de.valtenex.clkwarps.utils;

import de.valtenex.clkwarps.CLKWarps;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigurationHandler {

    public CLKWarps plugin;
    public FileConfiguration fileConfiguration;

    public String prefix;
    public String noPerm;
    public String inv_title;
    public Integer invSize;

    public ConfigurationHandler(CLKWarps plugin) {
        this.plugin = plugin;
        fileConfiguration = getPlugin().getConfig();

        // getString returns null for a missing key, so each of these three keys must be present in
        // config.yml.
        prefix = fileConfiguration.getString("general.prefix").replace("&", "§");
        noPerm = fileConfiguration.getString("general.noPerm").replace("&", "§");
        inv_title = fileConfiguration.getString("warpinventory.title").replace("&", "§");
        // invSize goes straight to Bukkit.createInventory, which accepts chest sizes only as
        // multiples of 9 up to 54; a missing key yields 0.
        invSize = fileConfiguration.getInt("warpinventory.size");
    }

    public CLKWarps getPlugin() {
        return plugin;
    }
}
