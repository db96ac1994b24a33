// Stand-in for Bukkit's API.
package org.bukkit.command;

public abstract class Command {
	String name;

	Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
