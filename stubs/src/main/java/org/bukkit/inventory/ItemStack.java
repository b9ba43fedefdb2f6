// Stand-in for the Bukkit API: an item; getItemMeta gives a copy that setItemMeta stores.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    public Material type;
    public String displayName;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        ItemMeta itemMeta = new ItemMeta();
        itemMeta.setDisplayName(displayName);
        return itemMeta;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        this.displayName = itemMeta.getDisplayName();
        return true;
    }
}
