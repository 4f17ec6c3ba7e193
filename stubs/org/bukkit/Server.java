//Stand-in for the server
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	public final List<Player> players = new ArrayList<>();

	/**
	 * Returns the server itself, unlike Bukkit, which returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Returns the event, unlike Bukkit's void callEvent.
	 */
	public <T extends Event> T callEvent(T event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}

	public void broadcastMessage(String message) {
		players.forEach(player -> player.sendMessage(message));
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(new Server(), new File("plugins"));
		for (String name : args) {
			System.out.println(plugin.getCommand(name).execute(System.out::println, name, new String[0]));
		}
	}
}
