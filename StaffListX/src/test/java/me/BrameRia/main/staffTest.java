/*
 * Tests the staff plug-in through the stub server. Each test writes a config.yml holding only an
 * Owner and loads the compiled plug-in from target/classes. It then types command lines and
 * compares what the senders print to standard output. Loading runs onEnable, which fills the rest
 * of that file from the jar's bundled config.yml.
 */
package me.BrameRia.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class staffTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server = new Server();
	Path config = Path.of("plugins/StaffListX/config.yml");
	String refused = "Bob: §cYou are not permitted to do this!\n";

	@BeforeEach
	void start() throws Exception {
		// Senders print through System.out, so routing it into out lets run capture each reply;
		// autoflush keeps the buffer current.
		System.setOut(new PrintStream(out, true));
		Files.createDirectories(config.getParent());
		Files.writeString(config, "Owner: Alice\n");
		// Loading calls onEnable, which saves the merged defaults into config.yml before any test
		// reads that file.
		server.load(new File("target/classes"));
	}

	String run(String line) {
		// Clears earlier output, so the result holds only what this one command line printed.
		out.reset();
		server.dispatch(line);
		return out.toString();
	}

	@Test
	void enableSavesDefaultsKeepsValuesAndRegisters() throws Exception {
		assertEquals("Owner: Alice\nCo-Owner: Co-Owner\nAdmins: Admin1, Admin2\nMods: Mod1, Mod2\nJrMods: JrMod1, JrMod2\n",
				Files.readString(config));
		assertEquals(1, Bukkit.getServer().listeners.size());
	}

	@Test
	void staffListsForConsoleAndOperatorsOnly() {
		assertEquals("§aOwner: Alice\n§9Co-Owner: Co-Owner\n§cAdmins: Admin1, Admin2\n§1Mods: Mod1, Mod2\n§aJrMods: JrMod1, JrMod2\n",
				run("staff"));
		// Bob starts without op, and a stub player holds a permission only as an operator, so he
		// is refused.
		assertEquals(refused, run("Bob /staff"));
		run("op Bob");
		assertTrue(run("Bob /staff").startsWith("Bob: §aOwner: Alice\n"));
	}

	@Test
	void staffreloadRereadsTheFile() throws Exception {
		assertEquals(refused, run("Bob /staffreload"));
		// The file changes under the running plug-in; only the reload below makes the next listing
		// show Carol.
		Files.writeString(config, "Owner: Carol\n");
		run("op Bob");
		assertEquals("Bob: §a[Staff List X] Reloaded Config\n", run("Bob /staffreload"));
		assertTrue(run("staff").startsWith("§aOwner: Carol\n"));
		Files.writeString(config, "Owner: Dave\n");
		// The console's hasPermission always returns true, so it reloads without op, and its reply
		// has no name prefix.
		assertEquals("§a[Staff List X] Reloaded Config\n", run("staffreload"));
		assertTrue(run("staff").startsWith("§aOwner: Dave\n"));
	}
}
