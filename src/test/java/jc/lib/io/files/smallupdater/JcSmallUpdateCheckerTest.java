/*
 * Runs JcSmallUpdateChecker against a local HTTP server whose one-line versions file gives
 * JcHexCalculator the version in mPublished, read at each request. A version that is not newer
 * must show no dialog, and a newer one, checked in the background, a dialog naming it. The URL
 * property is cleared and all windows disposed after each test.
 */
package jc.lib.io.files.smallupdater;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class JcSmallUpdateCheckerTest {

	private HttpServer	mServer;
	private String		mPublished;

	@Before
	public void startServer() throws Exception {
		// The app's class, whose static block makes it the running app
		Class.forName("jc.tools.calculator.hex.JcHexCalculator");
		// Port 0 lets the system pick a free port, which is read back when the URL is built.
		this.mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		this.mServer.createContext("/versions.properties", pExchange -> {
			final byte[] body = ("JcHexCalculator=" + this.mPublished + "\n").getBytes(StandardCharsets.ISO_8859_1);
			pExchange.sendResponseHeaders(200, body.length);
			pExchange.getResponseBody().write(body);
			pExchange.close();
		});
		this.mServer.start();
		System.setProperty(JcSmallUpdateChecker.URL_PROPERTY, "http://127.0.0.1:" + this.mServer.getAddress().getPort() + "/versions.properties");
	}

	@After
	public void stopServer() {
		System.clearProperty(JcSmallUpdateChecker.URL_PROPERTY);
		this.mServer.stop(0);
		for (final Window window : Window.getWindows()) window.dispose();
	}

	private static JDialog shownDialog() {
		for (final Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing()) return (JDialog) window;
		}
		return null;
	}

	@Test
	public void announcesOnlyANewerVersion() throws Exception {
		this.mPublished = "0.0.3";
		JcSmallUpdateChecker.checkForUpdate(false);
		// The check ran on this thread, so it has finished and no dialog may be showing.
		assertNull(shownDialog());

		this.mPublished = "0.0.10";
		JcSmallUpdateChecker.checkForUpdate(true);
		JDialog dialog = null;
		// Polls every 100 ms for about 10 s, since the dialog opens on the daemon thread.
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(100);
			dialog = shownDialog();
		}
		assertNotNull(dialog);
		final JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		assertTrue(pane.getMessage().toString().contains("0.0.10"));
	}
}
