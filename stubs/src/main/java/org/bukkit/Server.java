// The project's stand-in for the Minecraft server: loads the plug-in from plugin.yml, holds players, worlds and
// ticks, and its main is the runner that reads what players do, a line each, and prints what comes back.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<World> worlds = new ArrayList<World>();
	private final List<Player> online = new ArrayList<Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Scoreboard mainScoreboard = new Scoreboard();
	private static final List<String> PLAYER_LINES = Arrays.asList("op", "hold", "click", "menu", "land", "fly", "hurt", "break",
			"place", "show");
	private JavaPlugin plugin;
	private PrintStream out;

	/** Starts a server in the folder with these worlds (the first is where players join) and enables the plug-in. */
	@SuppressWarnings("unchecked")
	public Server(File folder, String... worldNames) throws ReflectiveOperationException, IOException {
		for (String name : worldNames) {
			worlds.add(new World(name));
		}
		Bukkit.setServer(this);
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			commands.put(command.getKey().toLowerCase(), new PluginCommand((String) command.getValue().get("usage")));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(name, new File(folder, "plugins/" + name), commands);
		plugin.onEnable();
	}

	public JavaPlugin getLoadedPlugin() {
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return Collections.unmodifiableList(online);
	}

	/** The online player of that name, matched without case; else null. */
	public Player getPlayer(String name) {
		for (Player player : online) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public OfflinePlayer getOfflinePlayer(String name) {
		Player player = getPlayer(name);
		return player != null ? player : new OfflinePlayer(name);
	}

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	public List<World> getWorlds() {
		return Collections.unmodifiableList(worlds);
	}

	/** A player's command line, without its slash: the plug-in's command of that name runs it. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			report("Unhandled exception executing command '" + commandLine + "'", e);
		}
		return true;
	}

	/** Calls the event's handlers and prints its outcome. */
	public <T extends Event> T fire(T event) {
		pluginManager.callEvent(event);
		print(event.getEventName() + ": " + (!(event instanceof Cancellable) ? "done" : event.isCancelled() ? "cancelled" : "not cancelled"));
		return event;
	}

	/** The player joins at the world's spawn. */
	private void join(String name, World world) {
		// Every joining player starts at the world's spawn in this stub, whereas Bukkit puts a
		// returning player back where they logged out.
		Player player = new Player(name, world.getSpawnLocation(), mainScoreboard);
		online.add(player);
		fire(new PlayerJoinEvent(player));
	}

	/** A chat line that no handler cancelled goes to every online player. */
	private void chat(Player player, String message) {
		if (!fire(new AsyncPlayerChatEvent(player, message)).isCancelled()) {
			for (Player receiver : online) {
				receiver.sendMessage("<" + player.getName() + "> " + message);
			}
		}
	}

	public void print(String line) {
		if (out != null) {
			out.println(line);
		}
	}

	public void report(String what, Throwable e) {
		PrintStream stream = out != null ? out : System.err;
		stream.println(what);
		e.printStackTrace(stream);
	}

	/** Carries out runner lines, as a person types them (see the README). */
	public void run(String... lines) {
		for (String line : lines) {
			String[] words = line.trim().split(" ");
			Player named = words.length > 1 ? getPlayer(words[1]) : null;
			String skipped = null;
			if (words[0].equals("join") && words.length > 1) {
				World world = words.length > 2 ? getWorld(words[2]) : worlds.get(0);
				skipped = named != null ? named.getName() + " is online already" : world == null ? "no such world" : null;
				if (skipped == null) {
					join(words[1], world);
				}
			} else if (words[0].equals("tick") && words.length == 2) {
				scheduler.tick(Integer.parseInt(words[1]));
			} else if (named != null && PLAYER_LINES.contains(words[0])) {
				skipped = playerLine(named, words);
			} else if (words.length > 1 && getPlayer(words[0]) != null) {
				Player speaker = getPlayer(words[0]);
				String text = line.trim().substring(words[0].length() + 1);
				if (text.startsWith("/")) {
					speaker.performCommand(text.substring(1));
				} else {
					chat(speaker, text);
				}
			} else {
				skipped = "fits no line that the runner reads";
			}
			if (skipped != null) {
				print("skipped '" + line + "': " + skipped);
			}
		}
	}

	/** The lines that begin with a word of PLAYER_LINES and a player's name; null when done, else why not. */
	private String playerLine(Player player, String[] words) {
		String verb = words[0];
		if (words.length != (verb.equals("hold") || verb.equals("menu") ? 3 : 2)) {
			return "wrong number of words";
		} else if (verb.equals("op")) {
			player.setOp(true);
			print(player.getName() + " is an operator");
		} else if (verb.equals("hold")) {
			player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
			print(player.getName() + " holds slot " + words[2] + ": " + describe(player.getInventory().getItemInHand()));
		} else if (verb.equals("click")) {
			fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		} else if (verb.equals("menu")) {
			Inventory inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
			print(player.getName() + " clicks slot " + words[2] + " of " + inventory.getTitle() + ": "
					+ describe(inventory.getItem(Integer.parseInt(words[2]))));
			fire(new InventoryClickEvent());
		} else if (verb.equals("land")) {
			player.setOnGround(true);
			fire(new PlayerMoveEvent(player));
		} else if (verb.equals("fly")) {
			if (!player.getAllowFlight()) {
				return player.getName() + " may not fly";
			}
			player.setOnGround(false);
			fire(new PlayerToggleFlightEvent(player, true));
		} else if (verb.equals("hurt")) {
			fire(new EntityDamageEvent(player));
		} else if (verb.equals("break")) {
			fire(new BlockBreakEvent());
		} else if (verb.equals("place")) {
			fire(new BlockPlaceEvent());
		} else {
			show(player);
		}
		return null;
	}

	private void show(Player player) {
		String name = player.getName();
		print(name + ": world " + player.getWorld().getName() + ", tab-list name " + player.getPlayerListName() + ", game mode "
				+ player.getGameMode() + ", allow-flight " + player.getAllowFlight() + ", velocity " + player.getVelocity());
		Objective sidebar = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			print(name + ": sidebar " + sidebar.getDisplayName());
			List<Map.Entry<String, Integer>> lines = new ArrayList<Map.Entry<String, Integer>>(sidebar.getScores().entrySet());
			Collections.sort(lines, (a, b) -> b.getValue().compareTo(a.getValue()));
			for (Map.Entry<String, Integer> line : lines) {
				print("  " + line.getValue() + " " + line.getKey());
			}
		}
		print(name + ": hotbar" + items(player.getInventory(), 9));
		Inventory open = player.getOpenInventory();
		print(name + ": open inventory " + (open == null ? "none" : open.getTitle() + " (" + open.getSize() + " slots)" + items(open, open.getSize())));
		StringBuilder sees = new StringBuilder();
		for (Player other : online) {
			if (other != player && player.canSee(other)) {
				sees.append(" ").append(other.getName());
			}
		}
		print(name + ": sees" + (sees.length() == 0 ? " nobody" : sees));
	}

	private static String items(Inventory inventory, int slots) {
		StringBuilder items = new StringBuilder();
		for (int slot = 0; slot < slots; slot++) {
			if (inventory.getItem(slot) != null) {
				items.append(items.length() == 0 ? ": " : ", ").append(slot).append(" ").append(describe(inventory.getItem(slot)));
			}
		}
		return items.length() == 0 ? ": empty" : items.toString();
	}

	private static String describe(ItemStack item) {
		if (item == null || item.getItemMeta() == null) {
			return "nothing";
		}
		String shown = item.getItemMeta().getDisplayName();
		return item.getType() + (shown == null ? "" : " \"" + shown + "\"");
	}

	/** The runner: world names as arguments (default: world), its folder target/server, lines from standard input. */
	public static void main(String[] args) throws Exception {
		String[] worldNames = args.length > 0 ? args : new String[] { "world" };
		Server server = new Server(new File("target/server"), worldNames);
		server.out = System.out;
		server.print("Enabled " + server.plugin.getName() + " with worlds " + Arrays.toString(worldNames) + "; type lines, end with end of input");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.trim().isEmpty()) {
				server.print("> " + line);
				try {
					server.run(line);
				} catch (RuntimeException e) {
					server.report("skipped '" + line + "'", e);
				}
			}
		}
	}
}
