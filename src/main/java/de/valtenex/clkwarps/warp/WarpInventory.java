/*
 * Builds the shared warp menu and turns clicks in it into teleports. buildInventory fills every
 * slot with a grey filler pane, then lays each warp's icon over its slot from warpList, so a later
 * warp on the same slot wins. The click listener recognises the menu by its view title and cancels
 * item movement. It then looks the clicked slot up in WarpManager's slot map.
 */
package de.valtenex.clkwarps.warp;

import de.valtenex.clkwarps.CLKWarps;
import de.valtenex.clkwarps.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class WarpInventory implements Listener {

    public CLKWarps plugin;
    public Inventory inventory;

    public WarpInventory(CLKWarps plugin) {
        this.plugin = plugin;
        // No holder is set; the menu is identified by title in onInventoryClick.
        this.inventory = Bukkit.createInventory(null, getPlugin().getConfigurationHandler().invSize, getPlugin().getConfigurationHandler().inv_title);
        Bukkit.getPluginManager().registerEvents(this, this.plugin);
        // WarpManager must already have loaded warpList, since this first build reads it.
        buildInventory();
    }

    public void buildInventory() {
        for (int i = 0; i < getPlugin().getConfigurationHandler().invSize; i++) {
            // Filler is written first, so a slot whose warp was deleted reverts to a pane when the
            // menu is rebuilt.
            inventory.setItem(i, new ItemBuilder(Material.GRAY_STAINED_GLASS_PANE).setName(" ").toItemStack());
        }

        for (Warp warp : getPlugin().getWarpManager().warpList) {
            // Slots read from warps.yml are used as stored, so a value outside 0 to invSize-1
            // makes setItem throw.
            inventory.setItem(warp.getSlotGUI(), warp.getItemStack());
        }
    }


    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        // Any inventory whose title matches, ignoring case, is treated as this menu.
        if (event.getView().getTitle().equalsIgnoreCase(getPlugin().getConfigurationHandler().inv_title)) {
            if (event.getCurrentItem() == null) {
                return;
            }
            // Cancelling here also blocks item moves in the player's own inventory while the menu
            // is open.
            event.setCancelled(true);

            int slot = event.getSlot();

            // Filler panes have no entry in the slot map, and the player's own inventory is no warp.
            if (event.getClickedInventory() != inventory || !getPlugin().getWarpManager().warps.containsKey(slot)) {
                return;
            }

            Location location = getPlugin().getWarpManager().getWarps().get(slot).getWarpLocation();
            player.teleport(location);
        }
    }

    public Inventory getInventory() {
        return inventory;
    }

    public CLKWarps getPlugin() {
        return plugin;
    }
}
