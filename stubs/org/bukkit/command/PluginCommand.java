// Stand-in for Bukkit's API.
package org.bukkit.command;

public class PluginCommand extends Command {
	String usage;
	CommandExecutor executor;

	public PluginCommand(String name, String usage, CommandExecutor owner) {
		super(name);
		this.usage = usage;
		executor = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		// Usage is sent verbatim, without Bukkit's <command> substitution.
		if (!executor.onCommand(sender, this, label, args))
			sender.sendMessage(usage);
	}
}
