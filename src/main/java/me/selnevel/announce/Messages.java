/*
 * Listener that replaces join and quit broadcasts with configured text and cancels player commands
 * when the sender lacks one fixed permission.
 */
package me.selnevel.announce;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

@SuppressWarnings("deprecation")
public class Messages implements Listener {

	private Announcer instance;

	public Messages(Announcer instance) {
		this.instance = instance;
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		e.setJoinMessage(null);
		// '&' becomes the '§' colour prefix, then %player_name% is filled in; for example, '&eHi
		// %player_name%' for Steve gives '§eHi Steve'.
		String joinMessage = instance.getConfig().getString("join-message.Value").replace('&', '§');
		e.setJoinMessage(joinMessage.replace("%player_name%", e.getPlayer().getName()));
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onDisconnect(PlayerQuitEvent e) {
		e.setQuitMessage(null);
		String quitMessage = instance.getConfig().getString("quit-message.Value").replace('&', '§');
		e.setQuitMessage(quitMessage.replace("%player_name%", e.getPlayer().getName()));
    }
	@EventHandler
	public void onPlayerCommandProcess(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String noPermission = instance.getConfig().getString("no-permission.Value").replace('&', '§');
		// The node checked is this literal string, the same for every command typed; cancelling
		// the event stops the command from running.
		if (!p.hasPermission("bukkit.command.cmdTypedIn")) {
			p.sendMessage(noPermission);
			e.setCancelled(true);
		}
	}
}
