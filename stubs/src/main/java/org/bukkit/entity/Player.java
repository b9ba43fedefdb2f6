// Stand-in for the Bukkit API: a player; the item in hand is its inventory's slot 0.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

    public Location location = Bukkit.world.getSpawnLocation();
    public Inventory inventory = new Inventory(36, "Inventory");
    public boolean sneaking;
    public InventoryView openInventory;

    public Player(String name, boolean op) {
        super(name, op);
    }

    /**
     * An empty hand gives null here, whereas Bukkit gives an AIR item.
     */
    public ItemStack getItemInHand() {
        return inventory.items[0];
    }

    public Location getLocation() {
        return location;
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public InventoryView openInventory(Inventory inventory) {
        System.out.println(name + " opened " + inventory.title);
        for (int slot = 0; slot < inventory.items.length; slot++) {
            ItemStack item = inventory.items[slot];
            System.out.println("  " + slot + " " + (item == null ? "empty" : item.getType() + " " + item.getItemMeta().getDisplayName()));
        }
        return openInventory = new InventoryView(inventory);
    }

    /**
     * Always true here; in Bukkit a cancelled teleport event gives false.
     */
    public boolean teleport(Location location) {
        this.location = location;
        System.out.println(name + " teleported to " + location);
        return true;
    }
}
