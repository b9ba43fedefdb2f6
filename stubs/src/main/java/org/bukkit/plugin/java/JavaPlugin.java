// Stand-in for the Bukkit API: a plugin, set up by server.Console from plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

    public String name;
    public Map<String, Command> commands = new HashMap<>();
    public FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    // The data folder is plugins/<name> under the working directory.
    public void saveDefaultConfig() {
        File file = new File("plugins/" + name, "config.yml");
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream bundled = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(bundled, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Only the file is read; Bukkit also sets the bundled config.yml as defaults for keys
            // the file lacks.
            config = YamlConfiguration.loadConfiguration(new File("plugins/" + name, "config.yml"));
        }
        return config;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }
}
