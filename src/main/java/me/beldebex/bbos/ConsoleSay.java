/*
 * Plugin entry point that hands the say command to CSCommandExecutor on enable and writes the
 * default config when none exists. It also answers sayformat, which stores a new prefix under
 * "format", and sayreload, which rereads the config file.
 */
package me.beldebex.bbos;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleSay extends JavaPlugin {
	Logger log = Logger.getLogger("Minecraft");
	private CSCommandExecutor myExecutor;
	
	public void onDisable() {
		log.info("§b§lBringBackOldSay §c§lSuccessfully Disabled.");
	}
	public void onEnable() {
		myExecutor = new CSCommandExecutor(this);
		getCommand("say").setExecutor(myExecutor);
		// The path is relative to the server's working directory, and defaults are written only
		// when this file is absent, so an existing config is left alone.
		File cfg = new File("plugins/BringBackOldSay/config.yml");
        if (!cfg.exists()) {
            createConfig();
        } 
		log.info("§b§lBringBackOldSay §3§lSuccessfully Enabled.");
	}
	
	 public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	        if (cmd.getName().equalsIgnoreCase("sayformat") && sender.hasPermission("say.admin")) {
	            if (args.length >= 1) {
	                String format = "";
	                // Each word is appended with a trailing space, so the single arg &6[Console]
	                // yields "&6[Console] " and the broadcast text follows after one space.
	                for (int i = 0; i < args.length; i++)
	                    if (i != args.length)
	                        format = format + args[i] + " ";
	                    else
	                        format += args[i];
	                getConfig().set("format", format);
	                sender.sendMessage(ChatColor.DARK_PURPLE+"[BBOS] "+ChatColor.LIGHT_PURPLE+"Say format has been changed.");
	            } else {
	                sender.sendMessage(ChatColor.DARK_PURPLE+"[BBOS] "+ChatColor.LIGHT_PURPLE+"Usage: /sayformat <format>");
	            }
	            // This also runs on the usage path. Saving writes the in-memory format to disk,
	            // and reloading rereads it.
	            this.saveConfig();
	            this.reloadConfig();
		        return true;
	        } else if (cmd.getName().equalsIgnoreCase("sayreload") && sender.hasPermission("say.admin")) {
	        this.reloadConfig();
	        sender.sendMessage(ChatColor.DARK_PURPLE+"[BBOS] "+ChatColor.LIGHT_PURPLE+"Config reloaded.");
	        return true;
	    } else {
			sender.sendMessage(ChatColor.DARK_PURPLE+"[BBOS] "+ChatColor.LIGHT_PURPLE+"You don't have permission to change the console say format.");
			// Returning false makes Bukkit also show the command's registered usage text.
			return false;
	    }
	}
	 public void createConfig() {
			// With copyDefaults on, saveConfig writes the bundled default values into config.yml.
			// It is switched off again before the reload.
			this.getConfig().options().copyDefaults(true);
			this.saveConfig();
			this.getConfig().options().copyDefaults(false);
			this.reloadConfig();
		}
}
