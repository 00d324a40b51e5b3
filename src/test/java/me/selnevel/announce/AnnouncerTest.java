/*
 * Starts an Announcer on an empty temporary data folder and checks three things: its quit message,
 * that a command from a player without permissions is cancelled with a red notice, and that a
 * config.yml edit followed by areload changes the join message.
 */
package me.selnevel.announce;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class AnnouncerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void jobs() throws Exception {
		Announcer plugin = new Announcer();
		plugin.init(folder.getRoot());
		plugin.onEnable();
		List<String> screen = new ArrayList<>();
		// Alex holds no permissions, and everything sent to him is appended to screen.
		Player alex = new Player("Alex", screen::add);
		assertEquals("§eAlex left the game", plugin.callEvent(new PlayerQuitEvent(), alex).message);
		assertTrue(plugin.callEvent(new PlayerCommandPreprocessEvent(), alex).cancelled);
		assertEquals(List.of("§cYou do not have permission."), screen);
		plugin.onCommand(alex, () -> "announcer", "announcer", null);
		assertEquals(1, screen.size());
		Path config = folder.getRoot().toPath().resolve("config.yml");
		Files.writeString(config, Files.readString(config).replace("joined", "arrived"));
		plugin.onCommand(System.out::println, () -> "areload", "areload", null);
		assertEquals("§eAlex arrived the game", plugin.callEvent(new PlayerJoinEvent(), alex).message);
	}
}
