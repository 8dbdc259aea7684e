// Stand-in for the Bukkit server, its console and plug-in manager: loads a plug-in jar, hands it typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {

	public final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private JavaPlugin plugin;
	private Map<String, Object> commands;

	public Server() {
		Bukkit.server = this;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * Only records the listener; unlike Bukkit, no handler methods are looked up or ever called.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File("plugins", (String) description.get("name")), loader.findResource("config.yml"));
		plugin.onEnable();
	}

	public void dispatch(String line) {
		String[] words = line.trim().split(" +");
		CommandSender sender = this;
		if (words[0].equals("op") && words.length == 2) {
			players.computeIfAbsent(words[1], Player::new).op = true;
			sendMessage("Made " + words[1] + " a server operator");
			return;
		}
		if (words.length > 1 && words[1].startsWith("/")) {
			sender = players.computeIfAbsent(words[0], Player::new);
			words = Arrays.copyOfRange(words, 1, words.length);
			words[0] = words[0].substring(1);
		}
		if (!commands.containsKey(words[0])) {
			sender.sendMessage("Unknown command");
			return;
		}
		// The boolean from onCommand is dropped, whereas Bukkit shows the command's usage when it
		// is false; aliases from plugin.yml are not matched either.
		plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new File(args[0]));
		new BufferedReader(new InputStreamReader(System.in)).lines().filter(line -> !line.isBlank()).forEach(server::dispatch);
		server.plugin.onDisable();
	}
}
