// Stand-in for the Bukkit API: a player clicked a slot of the inventory it has open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

    public Player whoClicked;
    public InventoryView view;
    public int slot;
    public boolean cancelled;

    public InventoryClickEvent(Player whoClicked, InventoryView view, int slot) {
        this.whoClicked = whoClicked;
        this.view = view;
        this.slot = slot;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public InventoryView getView() {
        return view;
    }

    public ItemStack getCurrentItem() {
        return view.inventory.items[slot];
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public int getSlot() {
        return slot;
    }
}
