// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private File file;
	private Map<String, Object> config;
	private Listener listener;

	public void init(File dataFolder) {
		file = new File(dataFolder, "config.yml");
		reloadConfig();
	}
	public JavaPlugin getConfig() {
		return this;
	}
	public JavaPlugin options() {
		return this;
	}
	public JavaPlugin getServer() {
		return this;
	}
	public JavaPlugin getPluginManager() {
		return this;
	}
	private static Map<String, Object> read(String name) {
		return new Yaml().load(JavaPlugin.class.getResourceAsStream(name));
	}
	public void copyDefaults(boolean copy) {
		if (copy)
			read("/config.yml").forEach(config::putIfAbsent);
	}
	public String getString(String path) {
		String[] keys = path.split("\\.");
		return (String) ((Map<?, ?>) config.getOrDefault(keys[0], read("/config.yml").get(keys[0]))).get(keys[1]);
	}
	public void reloadConfig() {
		try {
			config = new Yaml().load(Files.readString(file.toPath()));
		} catch (IOException e) {
			config = new LinkedHashMap<>();
		}
	}
	public void saveConfig() {
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml().dump(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	/**
	 * Keeps only the last listener, whereas Bukkit keeps every registered one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}
	public <T extends PlayerEvent> T callEvent(T event, Player player) throws ReflectiveOperationException {
		event.player = player;
		// Calls every declared method whose first parameter fits the event, without the
		// @EventHandler check Bukkit needs.
		for (var method : listener.getClass().getDeclaredMethods()) {
			if (method.getParameterTypes()[0].isInstance(event))
				method.invoke(listener, event);
		}
		return event;
	}
	public void onEnable() {
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = read("/plugin.yml");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.init(new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		Player player = new Player(args[0], System.out::println, Arrays.copyOfRange(args, 1, args.length));
		System.out.println(plugin.callEvent(new PlayerJoinEvent(), player).message);
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine();
			boolean typed = line.startsWith("/");
			if (typed && plugin.callEvent(new PlayerCommandPreprocessEvent(), player).cancelled)
				continue;
			String[] words = line.substring(typed ? 1 : 0).split(" ");
			plugin.onCommand(typed ? player : (CommandSender) System.out::println, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		System.out.println(plugin.callEvent(new PlayerQuitEvent(), player).message);
	}
}
