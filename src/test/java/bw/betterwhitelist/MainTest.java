/*
 * Drives the plugin end to end through the stub server. It loads the plugin into a temporary
 * folder, then fires login, join and action events for an unwhitelisted guest and a whitelisted
 * member. It checks which events end up cancelled and which messages each player receives. It then
 * rewrites the config, runs the reload command and checks that the new kick message is used.
 */
package bw.betterwhitelist;

import static java.util.Arrays.asList;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class MainTest {

	@Test
	public void guestJobs() throws Exception {
		Server server = new Server();
		File folder = Files.createTempDirectory("bw").toFile();
		JavaPlugin plugin = JavaPlugin.load(server, folder);
		Player guest = new Player("Ann", false), member = new Player("Bob", true);
		// The stub starts an unwhitelisted login as KICK_WHITELIST, so ALLOWED shows that a
		// listener let the guest in.
		assertEquals(PlayerLoginEvent.Result.ALLOWED, server.callEvent(new PlayerLoginEvent(guest)).result);
		server.players.add(member);
		server.callEvent(new PlayerJoinEvent(guest));
		for (Event e : new Event[] { new AsyncPlayerChatEvent(guest), new PlayerInteractEntityEvent(guest), new EntityDamageByEntityEvent(guest), new EntityTargetEvent(guest), new EntityPickupItemEvent(guest), new PlayerInteractEvent(guest, RIGHT_CLICK_BLOCK), new PlayerInteractEvent(guest, LEFT_CLICK_AIR) }) {
			assertTrue(server.callEvent(e).isCancelled());
		}
		String no = "\u00A7cNot as a guest.";
		// Seven cancelled events give only three refusal lines, so not every cancelled action
		// sends the guest a message.
		assertEquals(asList("\u00A77Welcome, Ann.", "\u00A7cNo chat for guests.", no, no, no), guest.messages);
		for (Event e : new Event[] { new PlayerJoinEvent(member), new PlayerInteractEvent(member, RIGHT_CLICK_BLOCK), new EntityPickupItemEvent(new LivingEntity() {}) }) {
			assertFalse(server.callEvent(e).isCancelled());
		}
		// The test expects '&4Bye %p%' to come back as '§4Bye Ann' after colour codes are
		// translated and the name is filled in.
		Files.write(new File(folder, "BetterWhitelist/config.yml").toPath(), "AllowGuest: false\nKickMessage: '&4Bye %p%'".getBytes());
		assertTrue(plugin.getCommand("reloadbw").execute(member::sendMessage, "reloadbw", new String[0]));
		assertEquals(asList("\u00A7eAnn is a guest.", "\u00A7aReloaded."), member.messages);
		assertEquals("\u00A74Bye Ann", server.callEvent(new PlayerLoginEvent(guest)).kickMessage);
	}
}
