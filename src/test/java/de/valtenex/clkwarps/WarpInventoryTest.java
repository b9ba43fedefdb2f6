/*
 * Checks the /warps GUI. It opens with its title, warp icons and gray panes, and refuses arguments
 * and the console. A click on an icon teleports, and items stay in place because the plugin
 * cancels those clicks.
 */
package de.valtenex.clkwarps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import server.Console;

class WarpInventoryTest extends ServerTest {

    @Test
    void warpsOpensGuiWithIconsAndPanes() throws Exception {
        createHome();
        run("guest /warps");
        assertEquals("§c§lWarps", guest.openInventory.getTitle());
        ItemStack[] items = guest.openInventory.inventory.items;
        assertEquals(Material.DIAMOND, items[5].getType());
        assertEquals(Material.BOOK, items[13].getType());
        // Slot 0 holds no warp, so it shows a pane.
        assertEquals(Material.GRAY_STAINED_GLASS_PANE, items[0].getType());
    }

    @Test
    void warpsWithArgumentsOrFromConsoleShowsUsage() throws Exception {
        run("guest /warps now", "console /warps");
        // An argument keeps the GUI closed, and the usage comes back without the prefix.
        assertNull(guest.openInventory);
        assertEquals(List.of("/warps"), guest.messages);
        assertEquals(List.of("/warps"), Console.senders.get("console").messages);
    }

    @Test
    void clickOnIconTeleportsAndKeepsItem() throws Exception {
        createHome();
        run("guest /warps", "guest click 5");
        assertEquals(10, guest.location.getX());
        // server.Console empties the clicked slot unless the event was cancelled, so a diamond
        // still at slot 5 shows the click was cancelled.
        assertEquals(Material.DIAMOND, slot(5).getType());
    }

    @Test
    void clickOnPaneOrOwnItemNeitherTeleportsNorTakesIt() throws Exception {
        // top takes slot 0, so slot 1 is a pane. click 0 own hits the guest's own inventory, where
        // slot 0 is the held compass rather than the warp.
        run("admin hold BOOK", "admin /warp create top 0", "guest move 1 2 3", "guest hold COMPASS", "guest /warps", "guest click 1", "guest click 0 own");
        // x is still 1 from guest move, so neither click teleported.
        assertEquals(1, guest.location.getX());
        // The pane on slot 1 was not taken out of the GUI.
        assertEquals(Material.GRAY_STAINED_GLASS_PANE, slot(1).getType());
    }
}
