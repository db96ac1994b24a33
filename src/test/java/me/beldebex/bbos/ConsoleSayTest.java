package me.beldebex.bbos;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.StandInServer;
import org.junit.*;

public class ConsoleSayTest {
	Path config = Paths.get("plugins/BringBackOldSay/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	StandInServer server;

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(config);
		// Autoflush is on, so each println reaches the buffer before run reads it.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new StandInServer();
	}

	@After
	public void stop() {
		server.dispatch("stop");
	}

	void run(String line, String end) throws Exception {
		out.reset();
		server.dispatch(line);
		assertTrue(out.toString("UTF-8").endsWith(end));
	}

	@Test
	public void enable() throws Exception {
		assertTrue(new String(Files.readAllBytes(config)).contains("[Server] "));
		Files.write(config, "format: 'Edited '".getBytes());
		// The old plugin is disabled before a new server reads the edited file.
		stop();
		server = new StandInServer();
		run("say hi", "Edited hi \n");
	}

	@Test
	public void say() throws Exception {
		run("say hello all &cred", "[Server] hello all §cred \n");
		run("say", "Usage: <message ...>\n");
		// A leading @ makes the sender a non-op, so the command is refused.
		run("@Steve say hi", "use /say.\n");
	}

	@Test
	public void sayformat() throws Exception {
		run("sayformat &6[Admin]", "changed.\n");
		run("say yo", "§6[Admin] yo \n");
		assertTrue(new String(Files.readAllBytes(config)).contains("'&6[Admin] '"));
		run("sayformat", "Usage: /sayformat <format>\n");
		run("@Steve sayformat x", "say format.\nSteve: /sayformat <format>\n");
	}

	@Test
	public void sayreload() throws Exception {
		Files.write(config, "format: 'Hand '".getBytes());
		run("say a", "[Server] a \n");
		run("sayreload", "reloaded.\n");
		run("say a", "Hand a \n");
	}
}
