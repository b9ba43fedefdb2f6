package de.valtenex.clkwarps.warp;

import de.valtenex.clkwarps.CLKWarps;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class WarpSigns implements Listener {

    public CLKWarps plugin;

    public WarpSigns(CLKWarps plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, this.plugin);
    }

    @EventHandler
    public void onSignInteract(PlayerInteractEvent event) {
        if (event.getClickedBlock() == null)
            return;

        if (event.getClickedBlock().getState() instanceof Sign) {

            // Left and right clicks both teleport; physical and air actions are ignored.
            if (event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.LEFT_CLICK_BLOCK) {
                if (!event.getPlayer().isSneaking()) {
                    Sign sign = (Sign) event.getClickedBlock().getState();
                    // Only the coloured tag written by onSignChange matches, so a hand-typed
                    // "[CLK-Warp]" without "§c" does nothing.
                    if (!sign.getLine(0).equalsIgnoreCase("§c[CLK-Warp]"))
                        return;

                    // Line 2 is looked up at click time, as that warp may have been deleted since.
                    if (!getPlugin().getWarpManager().warpExists(sign.getLine(1))) {
                        event.getPlayer().sendMessage(getPlugin().getConfigurationHandler().prefix + "§cThis warp does not exist");
                        return;
                    }
                    // The target is read from warps.yml, not from the menu's in-memory map.
                    Location location = getPlugin().getWarpManager().getWarpLocation(sign.getLine(1));
                    event.getPlayer().teleport(location);

                } else {
                    // This only sends a message; the event is not cancelled, so the break goes
                    // ahead under normal rules.
                    if (event.getPlayer().hasPermission("warps.admin") && ((Sign) event.getClickedBlock().getState()).getLine(0).equalsIgnoreCase("§c[CLK-Warp]")) {
                        event.getPlayer().sendMessage(getPlugin().getConfigurationHandler().prefix + "§aSign destroyed");
                    }
                }
            }
        }
    }

    @EventHandler
    public void onSignChange(SignChangeEvent event) {
        // Matches "[clkwarp]" ignoring case, for example "[CLKWarp]"; other signs are left alone.
        if (!event.getLine(0).equalsIgnoreCase("[clkwarp]"))
            return;

        if (!event.getPlayer().hasPermission("warps.admin")) {
            // breakNaturally removes the sign and drops it as an item.
            event.getBlock().breakNaturally();
            event.getPlayer().sendMessage(getPlugin().getConfigurationHandler().prefix + getPlugin().getConfigurationHandler().noPerm);
            return;
        }

        String warpname = event.getLine(1);
        if (!getPlugin().getWarpManager().warpExists(warpname)) {
            event.getBlock().breakNaturally();
            event.getPlayer().sendMessage(getPlugin().getConfigurationHandler().prefix + "§cThis warp does not exist");
            return;
        }
        event.setLine(0, "§c[CLK-Warp]");
        event.getPlayer().sendMessage(getPlugin().getConfigurationHandler().prefix + "§aSign created");
    }


    public CLKWarps getPlugin() {
        return plugin;
    }
}
