// Stand-in for the Bukkit API: the item types the plugin names, and some to hold.
package org.bukkit;

public enum Material {
    AIR, BOOK, GRAY_STAINED_GLASS_PANE, DIAMOND, COMPASS
}
