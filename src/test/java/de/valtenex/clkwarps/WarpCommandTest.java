/*
 * Drives /warp through console lines: the help, create and delete with their refusals, and the
 * answers to a guest and to the console. Each result is checked in chat, in warps.yml and in the
 * GUI slots.
 */
package de.valtenex.clkwarps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;
import server.Console;

class WarpCommandTest extends ServerTest {

    @Test
    void helpListsTheSubcommands() throws Exception {
        run("admin /warp");
        // The help is eight lines, the first being the heading after the prefix.
        assertEquals(8, admin.messages.size());
        assertEquals(PREFIX + "§e§lCommand Help", admin.messages.get(0));
    }

    @Test
    void createSavesWarpAtPlayerWithHeldItem() throws Exception {
        createHome();
        assertEquals(PREFIX + "§aCreated Warp : §ehome", last(admin));
        // admin move 10 70 5 sets yaw and pitch to 0, so the stored location ends in 0.0:0.0.
        assertEquals("world:10.0:70.0:5.0:0.0:0.0", warpsFile().getString("warps.home.location"));
        assertEquals(Material.DIAMOND, slot(5).getType());
    }

    @Test
    void createRefusesEmptyHandExistingNameDotAndBadSlot() throws Exception {
        // Nothing has been held yet, so slot 0 of admin's inventory, the hand, is null.
        run("admin /warp create home 5");
        assertTrue(admin.messages.contains(PREFIX + "§cYou must have an item in your hand "));
        assertNull(warpsFile().getString("warps.home.location"));
        // spawn already exists from the first enable, so this create is refused and the spawn
        // entry keeps its BOOK icon.
        run("admin hold DIAMOND", "admin /warp create spawn 5");
        assertTrue(admin.messages.contains(PREFIX + "§cWarp already exists"));
        assertEquals("BOOK", warpsFile().getString("warps.spawn.material"));
        assertEquals(Material.GRAY_STAINED_GLASS_PANE, slot(5).getType());
        // Slot 27 lies past the last slot of a 27-slot GUI, and a.b would be read as the nested
        // path warps.a.b, so both get the same refusal.
        run("admin /warp create far 27", "admin /warp create a.b 6");
        assertTrue(admin.messages.contains(PREFIX + "§cUse a name without dots and a slot from 0 to 26"));
        assertNull(warpsFile().getString("warps.far.slot"));
        assertNull(warpsFile().getString("warps.a.b.slot"));
    }

    @Test
    void deleteRemovesWarpFromFileAndGui() throws Exception {
        createHome();
        run("admin /warp delete home");
        assertEquals(PREFIX + "§cDeleted Warp : §ehome", last(admin));
        assertNull(warpsFile().getString("warps.home.displayname"));
        // Slot 5 goes back to a gray pane, while spawn's book at slot 13 stays.
        assertEquals(Material.GRAY_STAINED_GLASS_PANE, slot(5).getType());
        assertEquals(Material.BOOK, slot(13).getType());
    }

    @Test
    void deleteRefusesMissingWarp() throws Exception {
        run("admin /warp delete nowhere");
        assertEquals(PREFIX + "§cWarp not exists", admin.messages.get(0));
    }

    @Test
    void guestGetsNoPermissionAndConsoleTheUsage() throws Exception {
        // guest is not an operator, so it fails the permission check; console is an operator but
        // not a player.
        run("guest hold DIAMOND", "guest /warp create home 5", "console /warp");
        assertEquals(PREFIX + "§cYou do not have permission to do that", guest.messages.get(0));
        assertNull(warpsFile().getString("warps.home.location"));
        // The console gets only the two usage lines, without the prefix.
        assertEquals(List.of("/warp create <Name> <Slot>", "/warp delete <Name>"), Console.senders.get("console").messages);
    }
}
