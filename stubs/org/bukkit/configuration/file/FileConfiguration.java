// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> defaults;
	Map<String, Object> values = new HashMap<>();
	FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(InputStream defaults, File file) throws IOException {
		this.defaults = new Yaml().load(defaults);
		if (file.exists())
			values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
	}

	public String getString(String path) {
		// A missing key with no default yields the text "null" here, where Bukkit returns null.
		return String.valueOf(values.getOrDefault(path, defaults.get(path)));
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void save(File file) throws IOException {
		Map<String, Object> out = new HashMap<>();
		if (options.copyDefaults)
			out.putAll(defaults);
		out.putAll(values);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dump(out).getBytes("UTF-8"));
	}
}
