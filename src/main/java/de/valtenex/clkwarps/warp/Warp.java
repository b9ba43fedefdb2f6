/*
 * Mutable holder for one warp: its name, menu icon, teleport target and menu slot. WarpManager
 * builds these both from warps.yml and from new commands. WarpInventory places the icon at slotGUI
 * and teleports to warpLocation on click. The name is the raw name for warps made by createWarp,
 * but the coloured display name for warps loaded from file.
 */
package de.valtenex.clkwarps.warp;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Warp {

    private String name;
    private ItemStack itemStack;
    private Location warpLocation;
    private Integer slotGUI;

    public Warp(String name, ItemStack itemStack, Location warpLocation, int slotGUI) {
        this.name = name;
        this.itemStack = itemStack;
        this.warpLocation = warpLocation;
        this.slotGUI = slotGUI;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public Location getWarpLocation() {
        return warpLocation;
    }

    public void setWarpLocation(Location warpLocation) {
        this.warpLocation = warpLocation;
    }

    public Integer getSlotGUI() {
        return slotGUI;
    }

    public void setSlotGUI(Integer slotGUI) {
        this.slotGUI = slotGUI;
    }
}
