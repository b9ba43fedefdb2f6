/*
 * Checks the plugin's start and stop as driven through server.Console. Enabling writes a spawn
 * warp at the world spawn into warps.yml and shows it on GUI slot 13. A warp made in one run is
 * found again after onDisable and a restart, and an edited config.yml changes messages and the GUI
 * on the next start.
 */
package de.valtenex.clkwarps;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import de.valtenex.clkwarps.warp.Warp;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class CLKWarpsTest extends ServerTest {

    @Test
    void enableWritesConfigAndSpawnWarp() throws Exception {
        // Locations are stored as world:x:y:z:yaw:pitch, and Console.start puts the world spawn at
        // 0.5 64 0.5.
        assertEquals("world:0.5:64.0:0.5:0.0:0.0", warpsFile().getString("warps.spawn.location"));
        assertEquals("§c§lspawn", slot(13).getItemMeta().getDisplayName());
        Files.delete(Path.of("plugins/CLK-Warps/warps.yml"));
        // With warps.yml gone and the world renamed, a second onEnable on the same plugin writes
        // the spawn warp again under the new world name.
        Bukkit.world.name = "lobby";
        plugin().onEnable();
        assertEquals("lobby:0.5:64.0:0.5:0.0:0.0", warpsFile().getString("warps.spawn.location"));
    }

    @Test
    void restartLoadsWarpsFromFile() throws Exception {
        createHome();
        plugin().onDisable();
        restart();
        Warp home = plugin().getWarpManager().getWarps().get(5);
        assertEquals("§c§lhome", home.getName());
        assertEquals(10, home.getWarpLocation().getX());
        assertEquals(Material.DIAMOND, slot(5).getType());
    }

    @Test
    void settingsComeFromConfigOnNextStart() throws Exception {
        Files.writeString(Path.of("plugins/CLK-Warps/config.yml"),
                "general:\n  prefix: '&6[W] '\n  noPerm: '&cNo'\nwarpinventory:\n  title: '&aPlaces'\n  size: 18\n");
        restart();
        run("guest /warp", "guest /warps");
        // The text '&6[W] ' plus '&cNo' comes back as §6[W] §cNo, so & codes are turned into §
        // before sending.
        assertEquals("§6[W] §cNo", guest.messages.get(0));
        assertEquals("§aPlaces", guest.openInventory.getTitle());
        // The GUI size follows warpinventory.size, here 18 slots instead of 27.
        assertEquals(18, guest.openInventory.inventory.items.length);
    }
}
