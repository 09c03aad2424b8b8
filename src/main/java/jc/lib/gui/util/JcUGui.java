/*
 * Switches Swing to the platform's native look and feel, printing rather than throwing any
 * failure.
 */
package jc.lib.gui.util;

import javax.swing.UIManager;

public class JcUGui {

	public static void setSystemLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
}
