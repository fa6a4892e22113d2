/*
 * Checks the lobby as a whole: commands registered from plugin.yml, the scrolling sidebar title
 * and Scroller itself, and the cancelled block and inventory events.
 */
package clone.mineplex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import clone.mineplex.Scoreboard.Scroller;
import clone.mineplex.core.Mineplex;

import org.bukkit.Bukkit;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.junit.Test;

public class LobbyTest extends ServerTestBase {
	@Test
	public void enableRegistersEveryCommandOfPluginYml() {
		for (String name : "updaterank msg r ignore unignore gem coin ma s gm a server find locate announce send silence party".split(" ")) {
			assertNotNull(name, server.getLoadedPlugin().getCommand(name).getExecutor());
		}
		assertNotNull(Bukkit.getPluginManager().getPlugin("MineplexClone"));
		assertNotNull(Mineplex.partylist);
	}

	@Test
	public void sidebarTitleScrollsEveryFiveTicksWithinThirtyTwoCharacters() {
		// Four ticks in, the title is still the plain name.
		server.run("join Steve", "tick 4");
		String title = "Welcome Steve. to the Mineploox Network!";
		assertEquals("Steve", server.getPlayer("Steve").getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName());
		// The steps run from 0 to the title's length, so the last window wraps back to the start.
		// Step 0 expects the first 18 characters, "Welcome Steve. to ", after the bold code.
		for (int step = 0; step <= title.length(); step++) {
			server.run("tick 5");
			String expected = (title + title).substring(step % title.length(), step % title.length() + 18);
			assertEquals("\u00A7l" + expected, server.getPlayer("Steve").getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName());
		}
		Objective old = server.getPlayer("Steve").getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		String shown = old.getDisplayName();
		// After the move to hub, the old objective keeps its last title.
		server.run("Steve /server hub", "tick 10");
		assertEquals(shown, old.getDisplayName());
	}

	@Test
	public void scrollerKeepsTheCodesInForceAndResetsWhereTheyChange() {
		// The visible text is "abd" with the codes §a, §a and §c, because the &c right after &l
		// drops the bold. The first window is a and b under §a, then a reset and §c for d; the
		// second starts one character on and wraps to a, resetting back to §a.
		Scroller scroller = new Scroller("&aab&l&cd", 3, 1, '&');
		assertEquals("\u00A7aab\u00A7r\u00A7cd", scroller.next());
		assertEquals("\u00A7ab\u00A7r\u00A7cd\u00A7r\u00A7aa", scroller.next());
	}

	@Test
	public void blocksAreNeitherBrokenNorPlaced() {
		assertTrue(server.fire(new BlockBreakEvent()).isCancelled());
		assertTrue(server.fire(new BlockPlaceEvent()).isCancelled());
	}

	@Test
	public void inventoryClicksAreCancelled() {
		assertTrue(server.fire(new InventoryClickEvent()).isCancelled());
	}
}
