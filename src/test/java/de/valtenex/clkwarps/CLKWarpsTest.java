package de.valtenex.clkwarps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import de.valtenex.clkwarps.warp.Warp;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class CLKWarpsTest extends ServerTest {

    @Test
    void enableWritesConfigAndSpawnWarp() {
        assertTrue(new File("plugins/CLK-Warps/config.yml").exists());
        FileConfiguration warps = warpsFile();
        assertEquals("world:0.5:64.0:0.5:0.0:0.0", warps.getString("warps.spawn.location"));
        assertEquals("BOOK", warps.getString("warps.spawn.material"));
        assertEquals(13, warps.getInt("warps.spawn.slot"));
        assertEquals("§c§lspawn", slot(13).getItemMeta().getDisplayName());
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
        assertEquals("§6[W] §cNo", guest.messages.get(0));
        assertEquals("§aPlaces", guest.openInventory.getTitle());
        assertEquals(18, guest.openInventory.inventory.items.length);
    }
}
