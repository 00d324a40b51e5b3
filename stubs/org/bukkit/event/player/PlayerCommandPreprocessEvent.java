// Stand-in for the Bukkit API.
package org.bukkit.event.player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
