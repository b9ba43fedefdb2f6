/*
 * Handles /warp for holders of warps.admin. With no arguments it prints help; "create <name>
 * <slot>" stores the player's position with the held item's material as icon; "delete <name>"
 * removes a warp. Input is validated here and then passed to WarpManager. After a create, the
 * shared GUI is rebuilt here so the new icon shows. Non-players and failed checks return false.
 */
package de.valtenex.clkwarps.commands;

import de.valtenex.clkwarps.CLKWarps;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCommand implements CommandExecutor {

    public CLKWarps plugin;

    public WarpCommand(CLKWarps plugin) {
        this.plugin = plugin;
        // Binds this executor to the warp command declared in plugin.yml; getCommand returns null
        // for an undeclared command.
        getPlugin().getCommand("warp").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        // Console and command-block senders get false, which makes Bukkit print the command's
        // usage text.
        if (!(commandSender instanceof Player)) {
            return false;
        }

        Player player = (Player) commandSender;

        // Any other argument shape, such as "create" with only a name, falls through to return
        // true with no message.
        if (player.hasPermission("warps.admin")) {
            if (args.length == 0) {
                player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§e§lCommand Help");
                player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§7════════════════════");
                player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§e/warp create <Name> <Slot>");
                player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§7Set a warp and the icon on the item in hand");
                player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§e/warp delete <Name>");
                player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§7Remove the warp");
                player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§e/warps");
                player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§7Open the GUI-Menu");
            } else if (args.length == 3 && args[0].equalsIgnoreCase("create")) {
                String warpName = args[1];
                // The slot is both the GUI index and the key in WarpManager.warps, so a warp
                // already on that slot is replaced in the map.
                int slot;
                try {
                    // A non-numeric slot such as "abc" ends the command here with false and no
                    // chat message.
                    slot = Integer.valueOf(args[2]);
                } catch (NumberFormatException e) {
                    return false;
                }

                // A dot would split the name into nested sections of warps.yml.
                if (warpName.contains(".") || slot < 0 || slot >= getPlugin().getConfigurationHandler().invSize) {
                    // With invSize 27 this reads "0 to 26", matching the check above that rejects
                    // 27 and any negative slot.
                    player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§cUse a name without dots and a slot from 0 to " + (getPlugin().getConfigurationHandler().invSize - 1));
                    return false;
                }

                // The icon comes from the held item's material name, for example DIAMOND, which
                // WarpManager later parses back with Material.valueOf, so an empty hand is
                // refused.
                if (player.getItemInHand() == null ||
                        player.getItemInHand().getType() == Material.AIR) {
                    player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§cYou must have an item in your hand ");
                    return false;
                }

                // Existence is read from the warp's displayname key in warps.yml, so a second
                // create under the same name is refused before it could overwrite that section.
                if (getPlugin().getWarpManager().warpExists(warpName)) {
                    player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§cWarp already exists");
                    return false;
                }

                getPlugin().getWarpManager().createWarp(warpName, player.getLocation(), player.getItemInHand().getType().toString(), slot);
                player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§aCreated Warp : §e" + warpName);
                // createWarp does not repaint the menu itself; deleteWarp does, which is why only
                // the create branch rebuilds here.
                getPlugin().getWarpInventory().buildInventory();
            } else if (args.length == 2 && args[0].equalsIgnoreCase("delete")) {
                String warpName = args[1];

                if (!getPlugin().getWarpManager().warpExists(warpName)) {
                    player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§cWarp not exists");
                    return false;
                }

                getPlugin().getWarpManager().deleteWarp(warpName);
                player.sendMessage(getPlugin().getConfigurationHandler().prefix + "§cDeleted Warp : §e" + warpName);
            }
            return true;
        }
        // Players without warps.admin get the configured prefix followed by the no-permission
        // text.
        player.sendMessage(getPlugin().getConfigurationHandler().prefix + getPlugin().getConfigurationHandler().noPerm);
        return false;
    }

    public CLKWarps getPlugin() {
        return plugin;
    }
}
