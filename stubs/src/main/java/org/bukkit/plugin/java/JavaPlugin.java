// The project's stand-in for the Bukkit API: the base of a plug-in's main class; the stand-in server sets it up.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private File dataFolder;
	private Map<String, PluginCommand> commands;

	/** Called by the server that loads the plug-in, before onEnable. */
	public final void init(String name, File dataFolder, Map<String, PluginCommand> commands) {
		this.name = name;
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable() {
	}

	@Override
	public String getName() {
		return name;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** The command of that name from plugin.yml; null for a name that plugin.yml lacks. */
	public PluginCommand getCommand(String name) {
		// Unlike Bukkit, aliases and the plugin:name form are not resolved.
		return commands.get(name.toLowerCase());
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		Plugin plugin = Bukkit.getServer().getLoadedPlugin();
		if (!clazz.isInstance(plugin)) {
			throw new IllegalArgumentException(clazz.getName() + " is not a loaded plug-in");
		}
		return clazz.cast(plugin);
	}
}
