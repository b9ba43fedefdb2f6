// Stand-in for the Bukkit API: a chest inventory with its title.
package org.bukkit.inventory;

public class Inventory {

    public ItemStack[] items;
    public String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }
}
