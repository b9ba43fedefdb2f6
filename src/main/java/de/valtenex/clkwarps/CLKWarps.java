/*
 * Bukkit plugin entry point that builds the warp subsystem on enable and exposes its parts through
 * getters. It writes the default config, creates the warp store, reads settings, builds the shared
 * GUI, then registers the two commands and the sign listener. Other classes reach each other only
 * through this instance.
 */
package de.valtenex.clkwarps;

import de.valtenex.clkwarps.commands.WarpCommand;
import de.valtenex.clkwarps.commands.WarpsCommand;
import de.valtenex.clkwarps.utils.ConfigurationHandler;
import de.valtenex.clkwarps.warp.WarpInventory;
import de.valtenex.clkwarps.warp.WarpManager;
import de.valtenex.clkwarps.warp.WarpSigns;

import org.bukkit.plugin.java.JavaPlugin;

public class CLKWarps extends JavaPlugin {

    public WarpManager warpManager;
    public ConfigurationHandler configurationHandler;
    public WarpCommand warpCommand;
    public WarpsCommand warpsCommand;
    public WarpInventory warpInventory;

    @Override
    public void onEnable() {
        // Copies the bundled config.yml to disk if it is absent, so ConfigurationHandler finds the
        // general.* and warpinventory.* keys on first run.
        saveDefaultConfig();
        // Order matters: WarpInventory's constructor reads invSize from the handler and warpList
        // from the manager, so both must exist before it.
        this.warpManager = new WarpManager(this);
        this.configurationHandler = new ConfigurationHandler(this);
        this.warpInventory = new WarpInventory(this);
        new WarpCommand(this);
        new WarpsCommand(this);
        new WarpSigns(this);
    }

    @Override
    public void onDisable() {
        // Only the in-memory slot map is emptied; warps.yml was already saved by each create and
        // delete.
        getWarpManager().getWarps().clear();
    }

    public WarpManager getWarpManager() {
        return warpManager;
    }

    public WarpInventory getWarpInventory() {
        return warpInventory;
    }

    public ConfigurationHandler getConfigurationHandler() {
        return configurationHandler;
    }
}
