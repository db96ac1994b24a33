// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin implements CommandExecutor {
	Server server;
	Map<String, PluginCommand> commands = new HashMap<>();
	File configFile;
	FileConfiguration config;

	// Called by the server before onEnable.
	public void init(Server server, String name, Map<String, Map<String, String>> declared) {
		this.server = server;
		for (String command : declared.keySet())
			commands.put(command, new PluginCommand(command, declared.get(command).get("usage"), this));
		configFile = new File("plugins/" + name, "config.yml");
		// Loads the config eagerly here, where Bukkit loads it on the first getConfig call.
		reloadConfig();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return server;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reloadConfig() {
		try {
			config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
