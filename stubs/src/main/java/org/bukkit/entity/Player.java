// The project's stand-in for the Bukkit API: an online player, with the state the plug-in reads and writes.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player extends OfflinePlayer implements CommandSender {
	private final List<String> received = new ArrayList<String>();
	private final Set<Player> hidden = new HashSet<Player>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private boolean op, onGround = true, allowFlight;
	private Vector velocity = new Vector(0, 0, 0);
	private GameMode gameMode = GameMode.SURVIVAL;
	private String playerListName;
	private Scoreboard scoreboard;
	private Inventory openInventory;

	public Player(String name, Location location, Scoreboard scoreboard) {
		super(name);
		this.location = location;
		this.scoreboard = scoreboard;
		playerListName = name;
	}

	@Override
	public boolean isOnline() {
		return Bukkit.getOnlinePlayers().contains(this);
	}

	/** Every message and title received, in order; the stand-in server prints each as it comes. */
	public List<String> getReceived() {
		return received;
	}

	@Override
	public void sendMessage(String message) {
		received.add(message);
		Bukkit.getServer().print(getName() + " < " + message);
	}

	/**
	 * Unlike Bukkit, which shows a title on screen apart from chat, this stub records it in the
	 * received messages with a "[title]" prefix.
	 */
	public void sendTitle(String title, String subtitle) {
		sendMessage("[title] " + title + " | " + subtitle);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public Location getEyeLocation() {
		return new Location(getWorld(), location.getX(), location.getY() + 1.62, location.getZ(), location.getYaw(), location.getPitch());
	}

	/**
	 * Unlike Bukkit, this fires no teleport event and cannot fail: it only replaces the location
	 * and always returns true.
	 */
	public boolean teleport(Location to) {
		location = to;
		return true;
	}

	public boolean isOnGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public Vector getVelocity() {
		return velocity;
	}

	/**
	 * Only stored: unlike Bukkit, no physics uses it, so it never moves the player.
	 */
	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String name) {
		playerListName = name;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public EntityType getType() {
		return EntityType.PLAYER;
	}
}
