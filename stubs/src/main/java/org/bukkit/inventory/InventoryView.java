// Stand-in for the Bukkit API: an inventory as a player sees it open.
package org.bukkit.inventory;

public class InventoryView {

    public Inventory inventory;

    public InventoryView(Inventory inventory) {
        this.inventory = inventory;
    }

    public String getTitle() {
        return inventory.title;
    }
}
