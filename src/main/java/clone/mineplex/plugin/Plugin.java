/*
 * Sets the plugin up when the server enables it. It registers the seven event listeners with the
 * Bukkit plugin manager, resets the shared party list held in Mineplex, and then binds each
 * command name to a new executor instance. No other work happens here. Later behaviour comes from
 * those listeners and executors as they react to server events and typed commands.
 */
package clone.mineplex.plugin;

import clone.mineplex.commands.Normal.AssastanceCommand;
import clone.mineplex.commands.Normal.Ignore;
import clone.mineplex.commands.Normal.Msg;
import clone.mineplex.commands.Normal.PartyCommand;
import clone.mineplex.commands.Normal.Respond;
import clone.mineplex.commands.Normal.ServerCommand;
import clone.mineplex.commands.Normal.Unignore;
import clone.mineplex.commands.Ranks.UpdateRank;
import clone.mineplex.commands.Staff.Chat.AnnounceCommand;
import clone.mineplex.commands.Staff.Chat.MACommand;
import clone.mineplex.commands.Staff.Chat.SCommand;
import clone.mineplex.commands.Staff.Chat.SilenceCommand;
import clone.mineplex.commands.Staff.Currency.GiveCoin;
import clone.mineplex.commands.Staff.Currency.GiveGem;
import clone.mineplex.commands.Staff.Gamemodes.GMCommand;
import clone.mineplex.commands.Staff.Teleportation.FindCommand;
import clone.mineplex.commands.Staff.Teleportation.SendCommand;
import clone.mineplex.core.Mineplex;
import clone.mineplex.events.BlockEvents;
import clone.mineplex.events.ChatEvents;
import clone.mineplex.events.ClickEvents;
import clone.mineplex.events.FlyEvents;
import clone.mineplex.events.HurtEvents;
import clone.mineplex.events.InventoryEvents;
import clone.mineplex.events.JoinEvents;
import clone.mineplex.party.Party;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit creates this class and calls onEnable. DataFile also looks it up through
 * getPlugin(Plugin.class) to find the data folder.
 */
public class Plugin extends JavaPlugin {
	
    public void onEnable() {
    	PluginManager pl = Bukkit.getPluginManager();
    	
    	//REGISTER EVENTS
    	pl.registerEvents(new ChatEvents(), this);
    	pl.registerEvents(new JoinEvents(), this);
    	pl.registerEvents(new BlockEvents(), this);
    	pl.registerEvents(new ClickEvents(), this);
    	pl.registerEvents(new InventoryEvents(), this);
    	pl.registerEvents(new HurtEvents(), this);
    	pl.registerEvents(new FlyEvents(), this);
    	
    	// The static list is replaced on every enable, so any parties held before a reload are
    	// dropped.
    	Mineplex.partylist = new ArrayList<Party>();
    	
    	//REGISTER COMMANDS
    	getCommand("updaterank").setExecutor(new UpdateRank());
    	// Bukkit's getCommand returns null for a name the plugin's plugin.yml does not declare.
    	// Each name bound in this block must be declared there, or setExecutor throws.
    	getCommand("msg").setExecutor(new Msg());
    	getCommand("r").setExecutor(new Respond());
    	getCommand("ignore").setExecutor(new Ignore());
    	getCommand("unignore").setExecutor(new Unignore());
    	getCommand("gem").setExecutor(new GiveGem());
    	getCommand("coin").setExecutor(new GiveCoin());
    	getCommand("ma").setExecutor(new MACommand());
    	getCommand("s").setExecutor(new SCommand());
    	getCommand("gm").setExecutor(new GMCommand());
    	getCommand("a").setExecutor(new AssastanceCommand());
    	getCommand("server").setExecutor(new ServerCommand());
    	// find and locate both run FindCommand, but each alias gets its own instance.
    	getCommand("find").setExecutor(new FindCommand());
    	getCommand("locate").setExecutor(new FindCommand());
    	getCommand("announce").setExecutor(new AnnounceCommand());
    	getCommand("send").setExecutor(new SendCommand());
    	getCommand("silence").setExecutor(new SilenceCommand());
    	getCommand("party").setExecutor(new PartyCommand());
    }
}
