package me.BrameRia.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class staff extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable() {
		
		// Copies defaults from the bundled config into the saved file, so keys missing from an
		// older config are filled in before any command reads them.
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public void onDisable()
	{
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Non-player senders such as the console get the list without the permission check.
		if (!(sender instanceof Player)){
			sender.sendMessage(ChatColor.GREEN + "Owner: " + getConfig().getString("Owner"));
			sender.sendMessage(ChatColor.BLUE + "Co-Owner: " + getConfig().getString("Co-Owner"));
			sender.sendMessage(ChatColor.RED + "Admins: " + getConfig().getString("Admins"));
			sender.sendMessage(ChatColor.DARK_BLUE + "Mods: " + getConfig().getString("Mods"));
			sender.sendMessage(ChatColor.GREEN + "JrMods: " + getConfig().getString("JrMods"));
			return true;
		} else {

		if (cmd.getName().equalsIgnoreCase("staff")) {
			
			if (!sender.hasPermission("staff.view")){
				sender.sendMessage(ChatColor.RED + "You are not permitted to do this!");
				return true;
			}
			
			// A missing key makes getString return null, which prints as "null".
			sender.sendMessage(ChatColor.GREEN + "Owner: " + getConfig().getString("Owner"));
			sender.sendMessage(ChatColor.BLUE + "Co-Owner: " + getConfig().getString("Co-Owner"));
			sender.sendMessage(ChatColor.RED + "Admins: " + getConfig().getString("Admins"));
			sender.sendMessage(ChatColor.DARK_BLUE + "Mods: " + getConfig().getString("Mods"));
			sender.sendMessage(ChatColor.GREEN + "JrMods: " + getConfig().getString("JrMods"));
			return true;
		}
	}
		// Returning true keeps Bukkit from showing the command's usage text.
		return true;
	}
	
	

}
