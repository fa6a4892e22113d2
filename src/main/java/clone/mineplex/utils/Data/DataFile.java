/*
 * Loads a YAML file from the plugin's data folder when constructed. Callers edit config and save
 * it back to file themselves.
 */
package clone.mineplex.utils.Data;

import clone.mineplex.plugin.Plugin;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class DataFile {
	public File file;
	public YamlConfiguration config;
	
	public DataFile(String filepath) {
		file = new File(Plugin.getPlugin(Plugin.class).getDataFolder(), filepath);
		config = YamlConfiguration.loadConfiguration(file);
	}
}
