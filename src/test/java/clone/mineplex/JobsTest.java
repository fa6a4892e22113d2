/*
 * Checks the plug-in's commands and player handling end to end by feeding runner lines to the
 * server that ServerTestBase starts for each test. Each test joins players, often ops Steve so he
 * can raise himself with /updaterank, and then asserts on several things: what players received,
 * the player data read back through DataFile, sidebar scores, tab-list names, hotbar items, game
 * mode, worlds, and who can see whom. Received lists build up across runner lines, so tests clear
 * them where only later output matters.
 */
package clone.mineplex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clone.mineplex.data.Playerdata;
import clone.mineplex.utils.Data.DataFile;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.Test;

/**
 * One test a job of shared/jobs.md, then the error paths they rest on. Steve is made Admin where a
 * job needs the rank; Alex and Bob stay at the default rank.
 */
public class JobsTest extends ServerTestBase {
	@Test
	public void joinStoresDefaultsAndSetsUpSidebarTabListHotbarAndWorlds() {
		// Steve and Bob land in "world", the first world given to the server, because join falls
		// back to it when no world is named; Alex goes to hub.
		server.run("join Steve", "join Alex hub", "join Bob");
		Player steve = server.getPlayer("Steve");
		DataFile data = new DataFile("playerdata.yml");
		// The contains check shows that each key was written under Steve's section, and getInt
		// then pins its starting value to 0.
		for (String key : "Rank Shards Gems Level".split(" ")) {
			assertTrue(key, data.config.getConfigurationSection("Steve").contains(key));
			assertEquals(0, data.config.getConfigurationSection("Steve").getInt(key));
		}
		// The keys are expected in exactly this order from getScores. Scores are keyed by text, so
		// every row needs a distinct string: blank rows differ only by a code such as "§b" or
		// "§a", and the gem value "0§f" carries a trailing code so it cannot collide with the
		// shard value "0".
		assertEquals(Arrays.asList("§b§lServer", "world", "§b", "§a§lGems", "0§f", "§a", "§e§lShards", "0", "§4", "§6§lRank", "No rank",
				"§6", "§c§lWebsite", "www.mineplex.com", "----------------"),
				Arrays.asList(steve.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScores().keySet().toArray()));
		// Scores run from 15 down to 1, giving each key above its row: "§b§lServer" is 15, "world"
		// 14, the gem value "0§f" 11, "No rank" 5 and the dashes 1.
		assertEquals(Arrays.asList(15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1),
				Arrays.asList(steve.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScores().values().toArray()));
		assertEquals("§fSteve", steve.getPlayerListName());
		assertEquals("§aGame Menu", steve.getInventory().getItem(0).getItemMeta().getDisplayName());
		assertEquals("§aLobby Menu", steve.getInventory().getItem(1).getItemMeta().getDisplayName());
		assertEquals("§aCosmetic Menu", steve.getInventory().getItem(4).getItemMeta().getDisplayName());
		assertEquals("§aParties", steve.getInventory().getItem(5).getItemMeta().getDisplayName());
		Player alex = server.getPlayer("Alex");
		// Visibility follows the world: Alex in hub and the two players in world cannot see each
		// other either way, while Steve and Bob, both in world, can.
		assertFalse(steve.canSee(alex) || alex.canSee(steve) || server.getPlayer("Bob").canSee(alex));
		assertTrue(steve.canSee(server.getPlayer("Bob")) && server.getPlayer("Bob").canSee(steve));
	}

	@Test
	public void chatIsFormattedByRankAndLevelAndStaysInTheSendersWorld() throws Exception {
		// Bob is the only player in hub, and op lets Steve use /updaterank on himself.
		server.run("join Steve", "join Alex", "join Bob hub", "op Steve", "Steve /updaterank admin");
		DataFile data = new DataFile("playerdata.yml");
		// No command sets the level, so the test writes 40 into the saved data before Steve
		// speaks.
		data.config.getConfigurationSection("Steve").set("Level", 40);
		data.config.save(data.file);
		server.run("Steve hi");
		// The line is built as the level, the rank tag, the name in yellow and then the message in
		// white. Level 40 is coloured "§2" here, while level 0 shows "§7" in the silence test.
		assertTrue(server.getPlayer("Alex").getReceived().contains("§240 §4§lADMIN §eSteve §fhi"));
		assertTrue(server.getPlayer("Steve").getReceived().contains("§240 §4§lADMIN §eSteve §fhi"));
		// Bob gets nothing, not even the server's own "<Steve> hi", which the server sends to
		// every online player whenever the chat event is not cancelled. So the event is cancelled
		// here, and the formatted line reaches only Steve's world.
		assertEquals(Arrays.asList(), server.getPlayer("Bob").getReceived());
	}

	@Test
	public void msgReachesBothAndRReachesTheLastPlayerMessaged() {
		server.run("join Steve", "join Alex", "Steve /msg Alex hi there");
		// Sender and receiver get the same line, which keeps a space after the last word, as the
		// staff and announce lines do.
		assertTrue(server.getPlayer("Alex").getReceived().contains("§6§lSteve > Alex §e§lhi there "));
		assertTrue(server.getPlayer("Steve").getReceived().contains("§6§lSteve > Alex §e§lhi there "));
		// The last recipient is stored under the top-level key "<sender>_lastplayersent", and the
		// rejoin test shows /r still uses it after a restart.
		assertEquals("Alex", new DataFile("playerdata.yml").config.getString("Steve_lastplayersent"));
		server.run("Steve /r back");
		assertTrue(server.getPlayer("Alex").getReceived().contains("§6§lSteve > Alex §e§lback "));
	}

	@Test
	public void updateRankSetsOwnAndAnothersRankSidebarAndTabList() {
		// Steve ranks himself with one argument and ranks Alex with two, the target name first.
		server.run("join Steve", "join Alex", "op Steve", "Steve /updaterank admin", "Steve /updaterank Alex mod");
		Player steve = server.getPlayer("Steve"), alex = server.getPlayer("Alex");
		// Ranks are stored as numbers: admin is 12, mod is 10, and no rank is 0.
		assertEquals(12, Playerdata.getRank(steve));
		assertEquals(10, Playerdata.getRank(alex));
		// The rank's name takes row 5, the row that "No rank" held at join, and the old entry is
		// removed.
		assertEquals(Integer.valueOf(5), steve.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScores().get("Admin"));
		assertEquals(Integer.valueOf(5), alex.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScores().get("Mod"));
		assertNull(alex.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScores().get("No rank"));
		assertEquals("§4§lADMIN §fSteve", steve.getPlayerListName());
		assertEquals("§6§lMOD §fAlex", alex.getPlayerListName());
	}

	@Test
	public void gemAndCoinSetTheBalanceAndTheTargetsSidebarLine() {
		// /gem sets gems, and /coin sets the balance that is read back as shards.
		server.run("join Steve", "join Alex", "op Steve", "Steve /updaterank admin", "Steve /gem Alex 50", "Steve /coin Alex 7");
		Player alex = server.getPlayer("Alex");
		assertEquals(50, Playerdata.getGems(alex));
		assertEquals(7, Playerdata.getShards(alex));
		Map<String, Integer> lines = alex.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScores();
		// Gems stay on row 11 and shards on row 8, the rows of "0§f" and "0" at join, and the zero
		// entries are gone.
		assertEquals(Integer.valueOf(11), lines.get("50§f"));
		assertEquals(Integer.valueOf(8), lines.get("7"));
		assertFalse(lines.containsKey("0§f") || lines.containsKey("0"));
		// Non-numeric amounts answer with the usage lines and leave Alex's rows as they were;
		// amounts for Ghost, who has not joined yet, are stored and shown once Ghost joins.
		server.run("Steve /gem Alex x", "Steve /coin Alex y", "Steve /gem Ghost 5", "Steve /coin Ghost 3", "join Ghost");
		assertTrue(server.getPlayer("Steve").getReceived().containsAll(Arrays.asList("§9Usage> §7/gem <player> <gems>", "§9Usage> §7/coin <player> <coins>")));
		assertEquals(Integer.valueOf(11), lines.get("50§f"));
		assertEquals(Integer.valueOf(8), lines.get("7"));
		lines = server.getPlayer("Ghost").getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScores();
		assertEquals(Integer.valueOf(11), lines.get("5§f"));
		assertEquals(Integer.valueOf(8), lines.get("3"));
	}

	@Test
	public void staffMessageBroadcastAndAssistance() {
		// Cat is the only player in hub, which lets the test check that /s stays in the sender's
		// world.
		server.run("join Steve", "join Alex", "join Bob", "join Cat hub", "op Steve", "Steve /updaterank admin", "Steve /ma Alex hi");
		// /ma shows the same line to sender and target, with the sender's rank in front of the
		// name.
		assertTrue(server.getPlayer("Alex").getReceived().contains("§d<- §4ADMIN Steve§d hi "));
		assertTrue(server.getPlayer("Steve").getReceived().contains("§d<- §4ADMIN Steve§d hi "));
		server.run("Steve /s hello");
		assertTrue(server.getPlayer("Bob").getReceived().contains("§4§lADMIN §f§lSteve§b §lhello "));
		assertFalse(server.getPlayer("Cat").getReceived().contains("§4§lADMIN §f§lSteve§b §lhello "));
		// When Alex, who has no rank, uses /a, he sees his line plain and staff such as Steve get
		// it with a "-> " prefix. Bob, who also has no rank, gets nothing.
		server.run("Alex /a help");
		assertTrue(server.getPlayer("Alex").getReceived().contains("§fNo Rank Alex §dhelp "));
		assertTrue(server.getPlayer("Steve").getReceived().contains("§d-> §fNo Rank Alex §dhelp "));
		assertFalse(server.getPlayer("Bob").getReceived().contains("§d-> §fNo Rank Alex §dhelp "));
	}

	@Test
	public void gmSwitchesSurvivalAndCreative() {
		// Each /gm flips between survival and creative, starting from survival.
		server.run("join Steve", "op Steve", "Steve /updaterank admin", "Steve /gm");
		assertEquals(GameMode.CREATIVE, server.getPlayer("Steve").getGameMode());
		server.run("Steve /gm");
		assertEquals(GameMode.SURVIVAL, server.getPlayer("Steve").getGameMode());
	}

	@Test
	public void serverTellsTheWorldAndMovesToAnotherWithItsSidebarAndPlayers() {
		server.run("join Steve", "join Alex", "join Bob hub", "Steve /server");
		Player steve = server.getPlayer("Steve");
		// With no argument, /server only tells the sender's current world.
		assertTrue(steve.getReceived().contains("§9Portal> §7You are currently on server: §6world"));
		// Moving to hub does three things: it puts Steve at height 64, rewrites sidebar row 14
		// from the world name to "hub", and swaps who he can see.
		server.run("Steve /server hub");
		assertEquals("hub", steve.getWorld().getName());
		assertEquals(64, steve.getLocation().getY(), 0);
		assertEquals(Integer.valueOf(14), steve.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScores().get("hub"));
		assertTrue(steve.canSee(server.getPlayer("Bob")) && server.getPlayer("Bob").canSee(steve));
		assertFalse(steve.canSee(server.getPlayer("Alex")) || server.getPlayer("Alex").canSee(steve));
	}

	@Test
	public void findAndLocateTellTheWorld() {
		server.run("join Steve", "join Alex hub", "op Steve", "Steve /updaterank admin");
		// The output of the rank change is cleared, so the list holds only what the two commands
		// send.
		server.getPlayer("Steve").getReceived().clear();
		server.run("Steve /find Alex", "Steve /locate Alex");
		// Each answer is followed by the command's usage text as a second line, so the exact list
		// pins that line too; /find and /locate give the same answer.
		assertEquals(Arrays.asList("§9Portal> §7§6Alex§7 is at §6hub", "/find <player>", "§9Portal> §7§6Alex§7 is at §6hub", "/locate <player>"),
				server.getPlayer("Steve").getReceived());
	}

	@Test
	public void announceReachesEveryPlayerAsLineAndTitle() {
		// Alex is in hub, so the loop checks that the announcement crosses worlds as both a chat
		// line and a title entry.
		server.run("join Steve", "join Alex hub", "op Steve", "Steve /updaterank admin", "Steve /announce big news");
		for (Player player : server.getOnlinePlayers()) {
			assertTrue(player.getReceived().contains("§9Announcement> §7§bbig news "));
			assertTrue(player.getReceived().contains("[title] §eAnnouncement | big news "));
		}
	}

	@Test
	public void sendMovesAnotherPlayerAsServerDoes() {
		server.run("join Steve", "join Alex", "op Steve", "Steve /updaterank admin", "Steve /send Alex hub");
		assertEquals("hub", server.getPlayer("Alex").getWorld().getName());
		assertTrue(server.getPlayer("Alex").getReceived().contains("§9Portal> §7You have been sent from §6world§7 to §6hub"));
		assertTrue(server.getPlayer("Steve").getReceived().contains("§9Portal> §7Sent §6Alex§7 to §6hub"));
		assertFalse(server.getPlayer("Steve").canSee(server.getPlayer("Alex")));
	}

	@Test
	public void silenceStopsChatBelowModUntilItsTicksHavePassed() {
		// Steve silences chat for 2 seconds, then Alex, who has no rank, and Steve, an admin, both
		// speak.
		server.run("join Steve", "join Alex", "op Steve", "Steve /updaterank admin", "Steve /silence 2", "Alex quiet", "Steve loud");
		List<String> alex = server.getPlayer("Alex").getReceived();
		assertTrue(alex.contains("§9Chat> §7Chat is silenced for §a2 Seconds§7."));
		assertFalse(alex.contains("§70 §eAlex §fquiet"));
		assertTrue(alex.contains("§70 §4§lADMIN §eSteve §floud"));
		// Two seconds are 40 ticks, so after 39 the silence still holds and no end message has
		// come.
		server.run("tick 39");
		assertFalse(alex.contains("§9Chat> §7Chat is no longer silenced."));
		server.run("tick 1", "Alex back");
		assertTrue(server.getPlayer("Steve").getReceived().contains("§9Chat> §7Chat is no longer silenced."));
		assertTrue(alex.contains("§70 §eAlex §fback"));
		alex.clear();
		// A second /silence comes 20 ticks into the first. Alex is still blocked 40 ticks after
		// the first (20+19+1), so the new silence replaces the old timer.
		server.run("Steve /silence 2", "tick 20", "Steve /silence 3", "tick 19", "Alex still", "tick 1", "Alex still");
		assertEquals(Arrays.asList("§9Chat> §7Chat is silenced for §a2 Seconds§7.", "§9Chat> §7Chat is silenced for §a2 Seconds§7."), alex);
		// Counting from /silence 3, the ticks 19, 1 and 39 make 59 and nothing new has arrived;
		// the 60th tick, three seconds, brings the end message.
		server.run("tick 39");
		assertEquals(2, alex.size());
		server.run("tick 1", "Alex still");
		assertTrue(alex.containsAll(Arrays.asList("§9Chat> §7Chat is no longer silenced.", "§70 §eAlex §fstill")));
	}

	@Test
	public void cosmeticMenuOpensFromTheChestWithTheShardBalance() {
		// Clicking with slot 0 held, the game menu item, opens no inventory here.
		server.run("join Steve", "op Steve", "Steve /updaterank admin", "Steve /coin Steve 7", "hold Steve 0", "click Steve");
		Player steve = server.getPlayer("Steve");
		assertNull(steve.getOpenInventory());
		server.run("hold Steve 2", "click Steve", "hold Steve 4", "click Steve");
		Inventory menu = steve.getOpenInventory();
		// The 54 slots are six rows of nine, and slot 4, in the top row, shows the 7 shards given
		// above.
		assertEquals(54, menu.getSize());
		assertEquals("§b§l7 Treasure Shards", menu.getItem(4).getItemMeta().getDisplayName());
		assertEquals("§a§lDouble Jump Effects", menu.getItem(14).getItemMeta().getDisplayName());
		assertEquals(Material.GOLD_BOOTS, menu.getItem(14).getType());
		assertEquals("§a§lGame Modifiers", menu.getItem(53).getItemMeta().getDisplayName());
	}

	@Test
	public void playersTakeNoDamage() {
		server.run("join Steve");
		assertTrue(server.fire(new EntityDamageEvent(server.getPlayer("Steve"))).isCancelled());
	}

	@Test
	public void commandsTellWhoIsBelowTheirRankOfflineNamesAndMissingArguments() {
		server.run("join Steve", "join Alex", "op Steve", "Steve /updaterank admin");
		// These are the two replies most cases expect: the admin-rank refusal, and the search
		// reply for a name that no online player has.
		String admin = "§9Permissions> §7§7This requires Permission Rank [§9ADMIN§7].", none = "§9Online Player Search> §7§e0 §7matches for [§eGhost§7].";
		// Each case is a runner line and the start of the first message its sender must get; the
		// first word of the line names the sender.
		String[][] cases = { { "Alex /updaterank Alex admin", "§9Permissions> §7§7This requires Permission Rank [§9Admin§7]." },
				{ "Alex /gem Alex 5", admin }, { "Alex /coin Alex 5", admin }, { "Alex /gm", admin }, { "Alex /announce hi", admin },
				{ "Alex /send Alex hub", admin }, { "Alex /silence 5", admin },
				{ "Alex /ma Steve hi", "§9Permissions> §7§7This requires Permission Rank [§9TRAINEE§7]." },
				{ "Alex /s hi", "§9Permissions> §7§7This requires Permission Rank [§9MOD§7]." },
				{ "Alex /find Steve", "§9Permissions> §7§7This requires Permission Rank [§9MOD§7]." },
				{ "Steve /msg Ghost hi", none }, { "Steve /ma Ghost hi", none }, { "Steve /find Ghost", none }, { "Steve /send Ghost hub", none },
				{ "Steve /msg Alex", "§9Message> §7§cErr... something went wrong?" }, { "Steve /r", "§9Message> §7§cErr... something went wrong?" },
				{ "Steve /updaterank", "§9Usage> §7/updaterank [player] <Default OR Ultra" }, { "Steve /gem Alex", "§9Usage> §7/gem <player> <gems>" },
				{ "Steve /coin Alex", "§9Usage> §7/coin <player> <coins>" }, { "Steve /ma Alex", "§9Usage> §7/ma <player> <message>" },
				{ "Steve /announce", "§9Usage> §7/announce <announcement>" }, { "Steve /send Alex", "§9Usage> §7/send <player> <server>" },
				{ "Steve /silence", "§9Usage> §7/silence <seconds>" }, { "Steve /find", "§9Usage> §7/locate <player>" },
				{ "Steve /r hi", "§9Message> §7You have not messaged anyone recently." },
				{ "Steve /server nowhere", "§9Portal> §7Server§6 nowhere §7does not exist!" },
				{ "Steve /server world", "§9Portal>§7 You are already on§6 world§7!" },
				{ "Steve /send Alex nowhere", "§9Portal> §7Server§6 nowhere §7does not exist!" } };
		for (String[] line : cases) {
			Player sender = server.getPlayer(line[0].split(" ")[0]);
			// The sender's list is cleared so that get(0) is the reply to this line, and
			// startsWith lets more text follow the expected start.
			sender.getReceived().clear();
			server.run(line[0]);
			assertTrue(line[0] + ": " + sender.getReceived(), sender.getReceived().get(0).startsWith(line[1]));
		}
		// None of Alex's refused commands changed his rank, his gems or his world.
		assertEquals(0, Playerdata.getRank(server.getPlayer("Alex")));
		assertEquals(0, Playerdata.getGems(server.getPlayer("Alex")));
		assertEquals("world", server.getPlayer("Alex").getWorld().getName());
	}

	@Test
	public void rejoiningKeepsTheStoredRankAndBalances() throws Exception {
		// Before the restart, Steve is made admin with 50 gems and 7 shards, and he messages Alex
		// so that a last recipient is stored.
		server.run("join Steve", "join Alex", "op Steve", "Steve /updaterank admin", "Steve /gem Steve 50", "Steve /coin Steve 7", "Steve /msg Alex hi");
		// A new server on the same folder, with only "world", replaces the old one and enables the
		// plug-in again. Whatever Steve has afterwards was read back from what the first server
		// stored.
		server = new Server(folder.getRoot(), "world");
		server.run("join Steve", "Steve /r hello again");
		Player steve = server.getPlayer("Steve");
		// The stored last recipient survives the restart: /r looks for Alex, who is not online on
		// the new server, and gets the zero-matches reply.
		assertTrue(steve.getReceived().contains("§9Online Player Search> §7§e0 §7matches for [§eAlex§7]."));
		assertEquals(12, Playerdata.getRank(steve));
		assertEquals(50, Playerdata.getGems(steve));
		assertEquals(7, Playerdata.getShards(steve));
		assertEquals("§4§lADMIN §fSteve", steve.getPlayerListName());
		assertTrue(steve.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScores().containsKey("50§f"));
	}
}
