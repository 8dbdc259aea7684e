// Stand-in for Bukkit's ChatColor: the colours the plug-in uses, as section-sign codes.
package org.bukkit;

public class ChatColor {

	public static final String GREEN = "\u00A7a", BLUE = "\u00A79", RED = "\u00A7c", DARK_BLUE = "\u00A71";
}
