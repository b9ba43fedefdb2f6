/*
 * Checks warp signs. An operator who writes [clkwarp] and a warp name gets a sign that teleports
 * on a left or right click. A sign written by a guest, or naming an unknown warp, is broken at
 * once. A sneaking operator's left click reports the sign as destroyed instead of teleporting.
 */
package de.valtenex.clkwarps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.Bukkit;
import org.bukkit.block.Sign;
import org.junit.jupiter.api.Test;

class WarpSignsTest extends ServerTest {

    @Test
    void adminSignTeleportsOnLeftAndRightClick() throws Exception {
        createHome();
        run("admin sign 1 64 1 [clkwarp] home");
        assertEquals(PREFIX + "§aSign created", last(admin));
        assertEquals("§c[CLK-Warp]", ((Sign) Bukkit.world.blocks.get("1 64 1").getState()).getLine(0));
        run("guest right 1 64 1");
        assertEquals(10, guest.location.getX());
        // Moving away first shows that the left click teleports too.
        run("guest move 0 0 0", "guest left 1 64 1");
        assertEquals(10, guest.location.getX());
    }

    @Test
    void signBreaksForGuestOrUnknownWarp() throws Exception {
        run("guest sign 1 64 1 [clkwarp] spawn", "admin sign 2 64 2 [CLKWarp] nowhere");
        // Both blocks are gone because breakNaturally removed them from the world's block map.
        assertNull(Bukkit.world.blocks.get("1 64 1"));
        assertNull(Bukkit.world.blocks.get("2 64 2"));
        assertEquals(PREFIX + "§cYou do not have permission to do that", last(guest));
        assertEquals(PREFIX + "§cThis warp does not exist", last(admin));
        // The sign was valid when written, but using it after its warp is deleted reports the
        // missing warp.
        run("admin sign 3 64 3 [clkwarp] spawn", "admin /warp delete spawn", "guest right 3 64 3");
        assertEquals(PREFIX + "§cThis warp does not exist", last(guest));
    }

    @Test
    void sneakingAdminStaysAndIsToldSignDestroyed() throws Exception {
        run("admin sign 1 64 1 [clkwarp] spawn", "admin move 5 5 5", "admin sneak true", "admin left 1 64 1");
        assertEquals(PREFIX + "§aSign destroyed", last(admin));
        // x stays 5, so the sneaking click did not teleport.
        assertEquals(5, admin.location.getX());
    }
}
