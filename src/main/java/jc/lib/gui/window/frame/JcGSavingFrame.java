package jc.lib.gui.window.frame;

import java.awt.Rectangle;

import javax.swing.JFrame;

import jc.lib.io.settings.JcSettings;

/**
 * A frame that keeps its settings, per frame class, between starts: it restores its bounds when
 * first shown (packing where none are saved) and saves them, with all else saved, in dispose().
 */
public class JcGSavingFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	private static final String BOUNDS_KEY = "frame.bounds";

	/**
	 * The node belongs to the runtime class, so each subclass keeps settings of its own.
	 */
	private final JcSettings	mSettings	= new JcSettings(this.getClass());
	private boolean				mShown;

	public JcSettings getSettings() {
		return this.mSettings;
	}

	@Override
	public void setVisible(final boolean pVisible) {
		if (pVisible && !this.mShown) {
			// Bounds are restored on the first show only, so later shows keep whatever bounds the
			// window has then.
			this.mShown = true;
			final Rectangle bounds = this.mSettings.loadBounds(BOUNDS_KEY);
			// With no saved width, the window takes its preferred size.
			if (bounds == null) this.pack();
			else this.setBounds(bounds);
		}
		super.setVisible(pVisible);
	}

	@Override
	public void dispose() {
		// A frame never shown has no bounds worth keeping. Other settings are still flushed.
		if (this.mShown) this.mSettings.saveBounds(this.getBounds(), BOUNDS_KEY);
		this.mSettings.flush();
		// Settings are saved and flushed before the frame's resources are released.
		super.dispose();
	}
}
