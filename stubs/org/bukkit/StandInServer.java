// Stand-in for Bukkit's server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	JavaPlugin plugin;

	public StandInServer() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(this, (String) yml.get("name"), (Map) yml.get("commands"));
		plugin.onEnable();
	}

	/**
	 * Only prints the message and returns a fixed 1 in this stub, where Bukkit returns the number
	 * of recipients.
	 */
	public int broadcastMessage(String message) {
		System.out.println(message);
		return 1;
	}

	// "@Name ..." runs as a non-op player; false on stop.
	public boolean dispatch(String line) {
		boolean op = !line.startsWith("@");
		String name = op ? "Console" : line.substring(1, (line + " ").indexOf(' '));
		String[] words = line.substring(op ? 0 : name.length() + 1).trim().split(" +");
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		}
		CommandSender sender = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(name + ": " + message);
			}

			public boolean hasPermission(String permission) {
				return op;
			}
		};
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null)
			System.out.println("Unknown command: " + words[0]);
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		Scanner in = new Scanner(System.in);
		while (server.dispatch(in.hasNextLine() ? in.nextLine() : "stop"));
	}
}
