/*
 * Handles the say command: for holders of say.admin with at least one argument, it puts the
 * configured format in front of the words, turns &-codes into colors and broadcasts the result to
 * the server. Everyone else gets a usage or permission message.
 */
package me.beldebex.bbos;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CSCommandExecutor implements CommandExecutor {
	ConsoleSay plugin;
				
					
	public CSCommandExecutor(ConsoleSay plugin) {
		this.plugin = plugin;				
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("say") && args.length > 0 && sender.hasPermission("say.admin")) {
            // The format is read again on each call, so a change made by /sayformat or /sayreload
            // applies to the next message.
            String msg = plugin.getConfig().getString("format");
            // Each word is followed by a space, so format "[Console] " with args hi, all gives
            // "[Console] hi all ".
            for (int i = 0; i < args.length; i++) {
                msg = msg + args[i];
                msg = msg + " ";
            }
            msg = msg.replaceAll("&([a-zA-Z0-9])", "§"+"$1"); //Turns &-codes into section-sign color codes so the broadcast is colored.
            plugin.getServer().broadcastMessage(msg);
            return true;
        } else if (cmd.getName().equalsIgnoreCase("say") && args.length == 0 && sender.hasPermission("say.admin")) {
            sender.sendMessage(ChatColor.DARK_PURPLE+"[BBOS] "+ChatColor.LIGHT_PURPLE+"Usage: <message ...>");
        } else {
			sender.sendMessage(ChatColor.DARK_PURPLE+"[BBOS] "+ChatColor.LIGHT_PURPLE+"You don't have permission to use /say.");
		}
		return true;
	}

}
