// The project's stand-in for the Bukkit API: a YAML section, a map of whole keys; sections nest as maps.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigurationSection {
	/**
	 * Keys are whole here: unlike Bukkit, a dotted path such as "a.b" is one key and never reaches
	 * into a nested section.
	 */
	protected final Map<String, Object> values;

	public ConfigurationSection(Map<String, Object> values) {
		this.values = values;
	}

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/** Missing: 0. */
	public int getInt(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** Missing: false. */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	/** Missing: null. */
	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public ConfigurationSection createSection(String path) {
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		values.put(path, section);
		return new ConfigurationSection(section);
	}

	public boolean isConfigurationSection(String path) {
		return values.get(path) instanceof Map;
	}

	/** Missing: null. */
	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = values.get(path);
		return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
	}
}
