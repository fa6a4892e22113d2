/*
 * Checks pieces that work together across the plug-in: the double-jump launch, party membership,
 * the bare /party reply, /ignore toggling, and a rank given before its player joins.
 */
package clone.mineplex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clone.mineplex.core.Mineplex;
import clone.mineplex.party.Party;
import clone.mineplex.utils.Data.DataFile;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

public class JoinedPartsTest extends ServerTestBase {
	@Test
	public void landingAllowsFlightAndTheDoubleTapLaunchesAlongTheLook() {
		server.run("join Steve");
		Player steve = server.getPlayer("Steve");
		// Yaw 90 and pitch 0 give the look direction (-1, 0, about 0) through
		// Location.getDirection, so the expected velocity (-2.5, 0, 0) is that direction times 2.5
		// with no upward part.
		steve.teleport(new Location(steve.getWorld(), 0, 64, 0, 90, 0));
		// Landing allows flight; the fly line needs that permission, and the launch takes it away
		// again.
		server.run("land Steve");
		assertTrue(steve.getAllowFlight());
		server.run("fly Steve");
		assertFalse(steve.getAllowFlight());
		assertEquals(-2.5, steve.getVelocity().getX(), 1e-9);
		assertEquals(0, steve.getVelocity().getY(), 1e-9);
		assertEquals(0, steve.getVelocity().getZ(), 1e-9);
	}

	@Test
	public void aPlayerIsInAPartyUntilRemovedByNameOrDisbanded() {
		server.run("join Steve");
		Player steve = server.getPlayer("Steve");
		Party party = new Party();
		Mineplex.createParty(party);
		party.addPlayers(steve);
		assertTrue(Mineplex.inParty(steve));
		// A different Player object with the same name is removed, so removal goes by name, not by
		// instance.
		party.removePlayers(new Player("Steve", steve.getLocation(), steve.getScoreboard()));
		assertFalse(Mineplex.inParty(steve));
		party.addPlayers(steve);
		Mineplex.disbandParty(party);
		assertFalse(Mineplex.inParty(steve));
	}

	@Test
	public void partyGivesItsUsageLine() {
		server.run("join Steve", "Steve /party");
		assertEquals(Arrays.asList("/party"), server.getPlayer("Steve").getReceived());
	}

	@Test
	public void ignoreStopsTheIgnoredPlayersChatUntilToggledOrUnignored() {
		server.run("join Steve", "join Alex", "join Bob", "Alex /ignore Steve", "Steve hello");
		// The ignore is stored as true under the key "<ignorer>_<ignored>ignored".
		assertTrue(new DataFile("playerdata.yml").config.getBoolean("Alex_Steveignored"));
		assertFalse(server.getPlayer("Alex").getReceived().contains("\u00A770 \u00A7eSteve \u00A7fhello"));
		assertTrue(server.getPlayer("Bob").getReceived().contains("\u00A770 \u00A7eSteve \u00A7fhello"));
		// Ignoring works one way only: Steve still gets Alex's line.
		server.run("Alex hi");
		assertTrue(server.getPlayer("Steve").getReceived().contains("\u00A770 \u00A7eAlex \u00A7fhi"));
		// A second /ignore toggles it off.
		server.run("Alex /ignore Steve", "Steve again");
		assertTrue(server.getPlayer("Alex").getReceived().contains("\u00A79Ignore> \u00A77No longer ignoring player\u00A7a Steve!"));
		assertTrue(server.getPlayer("Alex").getReceived().contains("\u00A770 \u00A7eSteve \u00A7fagain"));
		server.run("Alex /ignore Steve", "Alex /unignore Steve", "Steve back");
		assertFalse(new DataFile("playerdata.yml").config.getBoolean("Alex_Steveignored"));
		assertTrue(server.getPlayer("Alex").getReceived().contains("\u00A770 \u00A7eSteve \u00A7fback"));
	}

	@Test
	public void aJrDevWhoJoinsIsTaggedInTheTabList() {
		// Alex gets the rank before ever joining, and the tab-list tag appears at join.
		server.run("join Steve", "op Steve", "Steve /updaterank Alex jrdev", "join Alex");
		assertEquals("\u00A74\u00A7lJR.DEV \u00A7fAlex", server.getPlayer("Alex").getPlayerListName());
	}
}
