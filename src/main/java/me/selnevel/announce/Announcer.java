/*
 * Bukkit plugin entry point that seeds its config with defaults, registers the Messages listener
 * and answers two commands. Messages reads the config at each event, so /areload changes take
 * effect from the next event.
 */
package me.selnevel.announce;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Announcer extends JavaPlugin {
	public void onEnable() {
		
		// Copies default values into the loaded config so that missing keys are added before the
		// file is written back.
		this.getConfig().options().copyDefaults(true);
		saveConfig();

		getServer().getPluginManager().registerEvents(new Messages(this), this);
	}
	public void onDisable() {
		
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String [] args) {
				
		//Announcer commands
		
		if(cmd.getName().equalsIgnoreCase("Announcer")) {
			// The console always gets the help text, with no permission check.
			if(!(sender instanceof Player)) {
				sender.sendMessage("§7====== §eAnnouncer Commands §7======");
				sender.sendMessage("");	
				sender.sendMessage("§e/areload §7< Reloads Config");
				sender.sendMessage("");
				sender.sendMessage("§7================================");

				return true;
			}
			if (sender instanceof Player) {
				
				Player p = (Player) sender;
				
				if (p.hasPermission("announcer.help")) {
					p.sendMessage("§7====== §eAnnouncer Commands §7======");
					p.sendMessage("");	
					p.sendMessage("§e/areload §7< Reloads Config");
					p.sendMessage("");
					p.sendMessage("§7================================");

					return true;
				}	
				// Players without announcer.help get nothing, but returning true stops Bukkit from
				// printing the usage text.
				return true;
			}
		}
		if (cmd.getName().equalsIgnoreCase("areload")) {
			if(!(sender instanceof Player)) {
				reloadConfig();
				sender.sendMessage("§7====== §aAnnouncer Reloaded! §7======");

				return true;
			}
			if (sender instanceof Player) {
				
				Player p = (Player) sender;
				
				if (p.hasPermission("announcer.reload")) {
					reloadConfig();
					p.sendMessage("§7====== §aAnnouncer Reloaded! §7======");

					return true;
				}	
				return true;
			}
		}
		// Any other command returns false, and Bukkit answers it with that command's usage text.
		return false;
	}
}
