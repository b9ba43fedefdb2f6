/*
 * Opens the single shared warp menu for a player who runs /warps with no arguments. Console
 * senders and extra arguments return false, so Bukkit shows the usage text. Every player sees the
 * same Inventory instance, so rebuilds made elsewhere appear to anyone who already has it open.
 */
package de.valtenex.clkwarps.commands;

import de.valtenex.clkwarps.CLKWarps;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpsCommand implements CommandExecutor {

    public CLKWarps plugin;

    public WarpsCommand(CLKWarps plugin) {
        this.plugin = plugin;
        // Binds this executor to the warps command from plugin.yml.
        getPlugin().getCommand("warps").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        if (!(commandSender instanceof Player)) {
            return false;
        }

        if (args.length != 0) {
            return false;
        }

        Player player = (Player) commandSender;
        // No copy is made, so clicks are handled by WarpInventory's listener, which recognises
        // this menu by its title.
        player.openInventory(getPlugin().getWarpInventory().getInventory());
        return true;
    }

    public CLKWarps getPlugin() {
        return plugin;
    }
}
