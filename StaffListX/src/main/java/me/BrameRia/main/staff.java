/*
 * Bukkit plugin that shows five staff-rank entries from its config file, each line in a chat
 * color, on the staff command, and re-reads that file on staffreload. onEnable writes the bundled
 * defaults to disk so the keys exist, and onCommand reads each key from the cached configuration
 * on every call.
 */
package me.BrameRia.main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class staff extends JavaPlugin implements Listener {

	FileConfiguration config;
	File cfile;

	@Override
	public void onEnable() {
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Console and other non-player senders skip the staff.view check and get the list
		// directly.
		if (!(sender instanceof Player) && cmd.getName().equalsIgnoreCase("staff")) {

			// getString returns null for a missing key, so this line would read "Owner: null".
			sender.sendMessage(ChatColor.GREEN + "Owner: " + getConfig().getString("Owner"));
			sender.sendMessage(ChatColor.BLUE + "Co-Owner: " + getConfig().getString("Co-Owner"));
			sender.sendMessage(ChatColor.RED + "Admins: " + getConfig().getString("Admins"));
			sender.sendMessage(ChatColor.DARK_BLUE + "Mods: " + getConfig().getString("Mods"));
			sender.sendMessage(ChatColor.GREEN + "JrMods: " + getConfig().getString("JrMods"));

			return true;
		}

		// Only players reach this branch, and they must hold staff.view.
		if (cmd.getName().equalsIgnoreCase("staff")) {
			if (!(sender.hasPermission("staff.view"))) {
				sender.sendMessage(ChatColor.RED + "You are not permitted to do this!");
				return true;
			}

			sender.sendMessage(ChatColor.GREEN + "Owner: " + getConfig().getString("Owner"));
			sender.sendMessage(ChatColor.BLUE + "Co-Owner: " + getConfig().getString("Co-Owner"));
			sender.sendMessage(ChatColor.RED + "Admins: " + getConfig().getString("Admins"));
			sender.sendMessage(ChatColor.DARK_BLUE + "Mods: " + getConfig().getString("Mods"));
			sender.sendMessage(ChatColor.GREEN + "JrMods: " + getConfig().getString("JrMods"));
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("staffreload")) {
			if (!(sender.hasPermission("staff.reload"))) {
				sender.sendMessage(ChatColor.RED + "You are not permitted to do this!");
				return true;
			}
			sender.sendMessage(ChatColor.GREEN + "[Staff List X] Reloaded Config");
			// Discards the cached configuration and reads it again from disk, so later staff calls
			// show edited values.
			reloadConfig();
			return true;
		}

		// Unmatched command names still return true, so Bukkit does not print the command's usage
		// message.
		return true;
	}
}
