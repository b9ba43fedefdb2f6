// Stand-in for the Bukkit API: a position in a world.
package org.bukkit;

public class Location {

    public World world;
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    /**
     * Unlike Bukkit's Location{world=...} form, this prints only the world name and the
     * coordinates.
     */
    public String toString() {
        return world.getName() + " " + x + " " + y + " " + z;
    }
}
