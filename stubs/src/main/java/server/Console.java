// Stand-in for a Bukkit server's console, not part of the API: runs the plugin and players' lines.
package server;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

    public static JavaPlugin plugin;
    public static Map<String, CommandSender> senders = new HashMap<>();

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                run(line.trim());
            } catch (Exception e) {
                System.out.println("Cannot read \"" + line + "\": " + e);
            }
        }
        plugin.onDisable();
        System.out.println("Stopped");
    }

    // A fresh server each time: a new world and no listeners, then the plugin enabled.
    @SuppressWarnings("unchecked")
    public static void start() throws Exception {
        Bukkit.world = new World("world", 0.5, 64, 0.5);
        Bukkit.pluginManager = new PluginManager();
        senders.clear();
        senders.put("console", new CommandSender("console", true));
        Map<String, Object> description;
        try (InputStream in = Console.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, command) -> plugin.commands.put(name, new Command(command.get("usage"))));
        plugin.onEnable();
        System.out.println("Enabled " + plugin.name);
    }

    public static void run(String line) throws Exception {
        String[] words = line.split(" +");
        if (words[0].equals("join")) {
            senders.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("admin")));
            return;
        }
        CommandSender sender = senders.get(words[0]);
        if (sender == null) {
            throw new IllegalArgumentException("no player " + words[0]);
        }
        if (words[1].startsWith("/")) {
            Command command = plugin.getCommand(words[1].substring(1));
            if (command == null) {
                throw new IllegalArgumentException("unknown command " + words[1]);
            }
            command.execute(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            return;
        }
        Player player = (Player) sender;
        switch (words[1]) {
            case "hold" -> player.inventory.items[0] = new ItemStack(Material.valueOf(words[2]));
            case "move" -> player.location = new Location(Bukkit.world, Double.parseDouble(words[2]),
                    Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0);
            case "sneak" -> player.sneaking = Boolean.parseBoolean(words[2]);
            case "click" -> {
                // Read first, so a closed GUI or a wrong slot is the line's fault, not the plugin's.
                Inventory clicked = player.openInventory.inventory;
                if (words.length > 3) {
                    clicked = player.inventory;
                }
                int slot = Integer.parseInt(words[2]);
                ItemStack item = clicked.items[slot];
                InventoryClickEvent event = new InventoryClickEvent(player, player.openInventory, clicked, slot);
                Bukkit.pluginManager.callEvent(event);
                System.out.println("Click on slot " + slot + (event.cancelled ? " cancelled" : " took " + (item == null ? "nothing" : item.getType())));
                if (!event.cancelled) {
                    // An uncancelled click just empties the slot here, whereas a server moves the
                    // item onto the player's cursor.
                    clicked.setItem(slot, null);
                }
            }
            case "sign" -> {
                Block block = new Block(Bukkit.world, String.join(" ", words[2], words[3], words[4]));
                Bukkit.world.blocks.put(block.position, block);
                String[] lines = {"", "", "", ""};
                System.arraycopy(words, 5, lines, 0, Math.min(4, words.length - 5));
                Bukkit.pluginManager.callEvent(new SignChangeEvent(player, block, lines));
                // The lines are written unless a listener broke the block. This SignChangeEvent
                // cannot be cancelled, unlike Bukkit's, where cancelling keeps the lines off the
                // sign.
                if (Bukkit.world.blocks.get(block.position) == block) {
                    block.state.lines = lines;
                    System.out.println("Sign at " + block.position + ": " + String.join(" | ", lines));
                }
            }
            // One event is fired per click, whereas a server can fire PlayerInteractEvent once for
            // each hand. A position without a block gives a null clicked block.
            case "left", "right" -> Bukkit.pluginManager.callEvent(new PlayerInteractEvent(player,
                    words[1].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, Bukkit.world.blocks.get(String.join(" ", words[2], words[3], words[4]))));
            default -> throw new IllegalArgumentException("unknown action " + words[1]);
        }
    }
}
