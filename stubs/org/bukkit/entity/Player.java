// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, CommandSender screen, String... permissions) implements CommandSender {
	public String getName() {
		return name;
	}
	/**
	 * Only the listed strings count here, unlike Bukkit's default permissions.
	 */
	public boolean hasPermission(String permission) {
		return java.util.List.of(permissions).contains(permission);
	}
	public void sendMessage(String message) {
		screen.sendMessage(message);
	}
}
