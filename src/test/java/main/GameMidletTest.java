/*
 * Boots GameMidlet in the MicroEmulator headless runner with HTTP routed to a local port, then
 * polls shared static state until the expected outcome appears or time runs out.
 */
package main;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import unnamed.GameState;

public class GameMidletTest {

	private static void start(int proxyPort) {
		// The standard java.net proxy properties send HTTP requests to the given local port.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + proxyPort);
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.GameMidlet"});
	}

	private static boolean turns(BooleanSupplier condition) throws InterruptedException {
		// Up to 100 checks at 100 ms, about ten seconds; the final check still counts a late
		// change.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(100);
		return condition.getAsBoolean();
	}

	@Test
	public void startSetsFlagAndUnreachableServerClosesGame() throws Exception {
		// Statics outlive each test in the shared JVM, so they are reset first.
		GameState.flag = false;
		GameMidlet.instance = null;
		// Port 1 normally has no listener, so requests fail.
		start(1);
		assertTrue(GameMidlet.instance != null && turns(() -> GameState.flag));
		// A missing context is taken to mean the MIDlet was destroyed.
		assertTrue(turns(() -> MIDletBridge.getMIDletContext(GameMidlet.instance) == null));
	}

	@Test
	public void replyWithTrailingNewlineClosesGame() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Twelve bytes matches the body, newline included.
			exchange.sendResponseHeaders(200, 12);
			exchange.getResponseBody().write("OK-Tamarind\n".getBytes());
			exchange.close();
		});
		server.start();
		start(server.getAddress().getPort());
		assertTrue(turns(() -> MIDletBridge.getMIDletContext(GameMidlet.instance) == null));
		server.stop(0);
	}
}
