/*
 * Checks the Infoserver plug-in's four information commands through the stub server, each
 * answering with a system property. assertAnswer joins alice holding just one permission node,
 * runs one command and compares the whole output, so enabling and disabling must print nothing.
 */
package com.github.privaria;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.junit.Test;

public class InfoserverTest {
    static String run(String... lines) throws Exception {
        return Server.run("target/classes", lines);
    }

    static void assertAnswer(String node, String command, String answer) throws Exception {
        assertEquals("[alice] §a" + answer + "\n", run("join alice 127.0.0.1:50001 " + node, "alice /" + command));
    }

    @Test
    public void enableSetsInstance() throws Exception {
        run();
        // run() with no lines only enables and disables the plug-in; this relies on the instance
        // set while enabling still being reachable afterwards.
        assertTrue(Infoserver.getInstance() instanceof Infoserver);
    }

    @Test
    public void infoserverShowsOsName() throws Exception {
        assertAnswer("InfoServer.server.name", "infoserver", "the OS of your server is §6" + System.getProperty("os.name"));
    }

    @Test
    public void infoserverversionShowsOsVersion() throws Exception {
        assertAnswer("InfoServer.server.version", "infoserverversion", "the version of the OS of your server is §6" + System.getProperty("os.version"));
    }

    @Test
    public void infojavaversionShowsJavaVersion() throws Exception {
        assertAnswer("InfoServer.java.version", "infojavaversion", "the version of java is §6" + System.getProperty("java.version"));
    }

    @Test
    public void infoserverosShowsArchitecture() throws Exception {
        assertAnswer("InfoServer.os", "infoserveros", "the architecture of your server is §6" + System.getProperty("os.arch") + " bits");
    }

    @Test
    public void withoutNodeOrAsConsoleIsRefused() throws Exception {
        String out = run("join alice 127.0.0.1:50001", "alice /infojavaversion", "/infoserver", "/infoserveros");
        // Alice lacks the node; the two console refusals differ by the trailing " !", and
        // assertEquals pins each executor's exact text.
        assertEquals("[alice] §cyou have not the permission\n[CONSOLE] you are not a player !\n[CONSOLE] you are not a player\n", out);
    }
}
