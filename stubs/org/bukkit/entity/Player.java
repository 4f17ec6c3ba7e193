//Stand-in
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

public class Player implements LivingEntity {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final boolean whitelisted;

	public Player(String name, boolean whitelisted) {
		this.name = name;
		this.whitelisted = whitelisted;
	}

	public String getName() {
		return name;
	}

	/**
	 * Fixed at construction, unlike Bukkit's server whitelist lookup.
	 */
	public boolean isWhitelisted() {
		return whitelisted;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}
}
