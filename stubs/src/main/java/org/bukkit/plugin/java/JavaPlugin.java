// Stand-in for Bukkit's JavaPlugin: config.yml in the data folder, the jar's config.yml as defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private File configFile;
	private URL defaults;
	private FileConfiguration config;

	/**
	 * Bukkit's JavaPlugin has no such public method; this stub needs init before getConfig or
	 * saveConfig, or configFile stays null.
	 */
	public void init(File dataFolder, URL defaults) {
		configFile = new File(dataFolder, "config.yml");
		this.defaults = defaults;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(configFile, defaults);
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}
}
