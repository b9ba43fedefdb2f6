/*
 * Provides the players and helpers that the test classes share. restart can also be called inside
 * a test: it builds a new world, plugin manager and plugin from plugin.yml, so only the files
 * under plugins/ carry over. It also replaces admin and guest with new Player objects.
 */
package de.valtenex.clkwarps;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import server.Console;

// Each test starts the stand-in server from an empty plugins/ folder and acts through its lines.
abstract class ServerTest {

    /**
     * The start of every plugin reply while config.yml keeps the text the plugin wrote on its
     * first start.
     */
    static final String PREFIX = "§8[§cCLK-Warps§8] §7";

    /**
     * Reassigned on each restart, so a Player held from before a restart no longer receives
     * anything.
     */
    Player admin;
    Player guest;

    @BeforeEach
    void startServer() throws Exception {
        if (new File("plugins").exists()) {
            try (Stream<Path> paths = Files.walk(Path.of("plugins"))) {
                // Reverse order visits children before their folder, so each folder is already
                // empty when File.delete removes it.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        restart();
    }

    void restart() throws Exception {
        Console.start();
        // admin joins as an operator, which passes every hasPermission check; guest joins without.
        run("join admin admin", "join guest");
        admin = (Player) Console.senders.get("admin");
        guest = (Player) Console.senders.get("guest");
    }

    void run(String... lines) throws Exception {
        for (String line : lines) {
            Console.run(line);
        }
    }

    // The warp "home" on slot 5 at 10 70 5, a diamond as its icon.
    void createHome() throws Exception {
        run("admin hold DIAMOND", "admin move 10 70 5", "admin /warp create home 5");
    }

    CLKWarps plugin() {
        return (CLKWarps) Console.plugin;
    }

    ItemStack slot(int slot) {
        // A slot the plugin never set gives null.
        return plugin().getWarpInventory().getInventory().items[slot];
    }

    /**
     * Loads the file from disk on each call, so it shows what the plugin last saved.
     */
    FileConfiguration warpsFile() {
        return YamlConfiguration.loadConfiguration(new File("plugins/CLK-Warps/warps.yml"));
    }

    String last(Player player) {
        // Throws IndexOutOfBoundsException if the player has received no message yet.
        return player.messages.get(player.messages.size() - 1);
    }
}
