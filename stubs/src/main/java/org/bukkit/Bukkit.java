// Stand-in for Bukkit's static entry point: the running stand-in server.
package org.bukkit;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}
}
