package jc.lib.io.files.smallupdater;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Properties;

import javax.swing.JOptionPane;

import jc.lib.lang.app.JcUApp;

/**
 * Looks up the newest published version of the running app (see {@link JcUApp}) and tells the
 * user where it is newer. The source is the URL in the system property {@value #URL_PROPERTY}: a
 * properties file whose key is the app class's simple name and whose value is its version.
 */
public class JcSmallUpdateChecker {

	public static final String URL_PROPERTY = "jc.update.url";

	/** Does nothing where {@value #URL_PROPERTY} is unset; pInBackground runs the check on a daemon thread. */
	public static void checkForUpdate(final boolean pInBackground) {
		final String url = System.getProperty(URL_PROPERTY);
		// With no URL there is no check and no thread.
		if (url == null) return;
		if (!pInBackground) {
			check(url);
			return;
		}
		final Thread thread = new Thread(() -> check(url), "JcSmallUpdateChecker");
		// As a daemon, a pending check does not keep the JVM running after the app's windows
		// close.
		thread.setDaemon(true);
		thread.start();
	}

	private static void check(final String pUrl) {
		final String own = JcUApp.getVersion();
		final String published;
		// A bad URL, a read error or a version part that is not a number ends the check with a
		// printed line.
		try (InputStream in = URI.create(pUrl).toURL().openStream()) {
			final Properties versions = new Properties();
			versions.load(in);
			published = versions.getProperty(JcUApp.getAppClass().getSimpleName());
			// A missing key means nothing is published for this app. An equal or older version
			// shows nothing.
			if (published == null || compareVersions(published, own) <= 0) return;
		} catch (final IOException | RuntimeException e) {
			System.err.println("Update check failed: " + e);
			return;
		}
		// The dialog is outside the try, so only failures of the check itself are caught. With no
		// parent it shows centred on the screen.
		JOptionPane.showMessageDialog(null, "A newer version is available: " + published + " (running: " + own + ")", JcUApp.getDefaultDialogTitle(), JOptionPane.INFORMATION_MESSAGE);
	}

	/** Compares number by number, so 0.0.10 is newer than 0.0.9; a missing number counts as 0. */
	private static int compareVersions(final String pVersion1, final String pVersion2) {
		// For example, "0.0.10" against "0.0.9" differs first at index 2, where 10 > 9. "1.2"
		// equals "1.2.0".
		final String[] parts1 = pVersion1.trim().split("\\.");
		final String[] parts2 = pVersion2.trim().split("\\.");
		for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
			// A part that is not a number throws a NumberFormatException, which check() catches.
			final int v1 = i < parts1.length ? Integer.parseInt(parts1[i]) : 0;
			final int v2 = i < parts2.length ? Integer.parseInt(parts2[i]) : 0;
			if (v1 != v2) return Integer.compare(v1, v2);
		}
		return 0;
	}
}
