// Stand-in for the Bukkit API: the item types the plugin names, and a few a player may hold.
package org.bukkit;

public enum Material {
    AIR, BOOK, GRAY_STAINED_GLASS_PANE, DIAMOND, COMPASS, ENDER_PEARL, GRASS_BLOCK, OAK_SIGN
}
