/*
 * Drives the GetIp plug-in through the stub server: each test feeds console lines to Server.run,
 * with target/classes as the plug-in location, and searches the captured output. The config file
 * is deleted before each test, so a test sees the default config unless it writes its own.
 */
package com.github.privaria;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class GetIpTest {
	/**
	 * The stub puts the data folder beside the plug-in location, under the plug-in's name, so this
	 * resolves to target/GetIp.
	 */
	static final Path CONFIG = Path.of("target/GetIp/config.yml");
	/**
	 * Words after the address become permission nodes: alice holds GetIp.ip, bob holds none.
	 */
	static final String ALICE = "join alice 127.0.0.1:50001 GetIp.ip", BOB = "join bob 127.0.0.2:50002";

	static String run(String... lines) throws Exception {
		return Server.run("target/classes", lines);
	}

	@Before
	public void deleteConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void startWritesDefaultConfigOrKeepsIt() throws Exception {
		assertEquals("[GetIp] démarrage...\n[GetIp] arret...\n", run("stop"));
		assertEquals("language: en\n", Files.readString(CONFIG));
		// With no lines the server only enables and disables, now finding the file that the first
		// run wrote.
		assertTrue(run().contains("[GetIp] La config existe !"));
	}

	@Test
	public void ipShowsOwnAddress() throws Exception {
		assertTrue(run(ALICE, "alice /ip").contains("[alice] §aYour IP address is: /127.0.0.1:50001\n"));
	}

	@Test
	public void ipNameShowsThatPlayersAddress() throws Exception {
		String out = run(ALICE, BOB, "alice /ip bob", "alice /ip carol");
		assertTrue(out.contains("[bob] §7Geting your IP address...\n[alice] §aThe IP address of bob is /127.0.0.2:50002\n[alice] §cThis player is not Online\n"));
	}

	@Test
	public void frenchConfigAnswersInFrench() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "language: fr");
		String out = run(ALICE, BOB, "alice /ip", "alice /ip bob", "alice /ip carol");
		assertTrue(out.contains("[alice] §avotre adresse IP est: /127.0.0.1:50001\n[bob] §7récupération de votre IP...\n[alice] §al'adresse IP de bob est /127.0.0.2:50002\n[alice] §cCe joueur est introuvable\n"));
	}

	@Test
	public void consoleIsRefusedAndPlayerWithoutPermissionGetsNothing() throws Exception {
		// The console holds every node but is refused as a non-player; bob lacks GetIp.ip and gets
		// no reply at all.
		String out = run(BOB, "/ip", "bob /ip");
		assertTrue(out.contains("[CONSOLE] on ne peut pas envoyer cette commande depuis la console !\n"));
		assertFalse(out.contains("[bob]"));
	}
}
