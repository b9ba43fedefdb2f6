// Stand-in for the Bukkit API: what a plugin's command class implements.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
