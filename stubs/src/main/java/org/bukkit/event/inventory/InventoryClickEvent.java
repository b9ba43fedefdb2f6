// Stand-in for the Bukkit API: a click on a slot of the open or own inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

    public Player whoClicked;
    public InventoryView view;
    public Inventory clickedInventory;
    public int slot;
    public boolean cancelled;

    public InventoryClickEvent(Player whoClicked, InventoryView view, Inventory clickedInventory, int slot) {
        this.whoClicked = whoClicked;
        this.view = view;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
    }

    /**
     * Bukkit declares this as a HumanEntity; this stub returns the Player itself.
     */
    public Player getWhoClicked() {
        return whoClicked;
    }

    public InventoryView getView() {
        return view;
    }

    public ItemStack getCurrentItem() {
        return clickedInventory.items[slot];
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public int getSlot() {
        return slot;
    }
}
