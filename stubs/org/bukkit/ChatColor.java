// Stand-in for Bukkit's API.
package org.bukkit;

public enum ChatColor {
	DARK_PURPLE, LIGHT_PURPLE;

	public String toString() {
		return "§" + "5d".charAt(ordinal());
	}
}
