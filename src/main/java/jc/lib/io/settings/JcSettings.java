package jc.lib.io.settings;

import java.awt.Rectangle;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.text.JTextComponent;

/** Settings of one class, kept between starts in the user's {@link Preferences}. */
public class JcSettings {

	private final Preferences mNode;

	public JcSettings(final Class<?> pOwner) {
		// Each dot becomes a node level: class a.b.C maps to the node a/b/C under the user root.
		this.mNode = Preferences.userRoot().node(pOwner.getName().replace('.', '/'));
	}

	/** Sets the text stored under pKey, or pDefault where none is. */
	public void load(final JTextComponent pControl, final String pKey, final String pDefault) {
		pControl.setText(this.mNode.get(pKey, pDefault));
	}

	public void save(final JTextComponent pControl, final String pKey) {
		// The value is put into the node and is written out on flush() at the latest.
		this.mNode.put(pKey, pControl.getText());
	}

	/** @return the bounds stored under pKey, or null where none are */
	public Rectangle loadBounds(final String pKey) {
		final int width = this.mNode.getInt(pKey + ".width", 0);
		// A width below 1, including the 0 given for a missing key, marks no saved bounds.
		if (width < 1) return null;
		// x, y and height read as 0 where they were never stored.
		return new Rectangle(this.mNode.getInt(pKey + ".x", 0), this.mNode.getInt(pKey + ".y", 0), width, this.mNode.getInt(pKey + ".height", 0));
	}

	public void saveBounds(final Rectangle pBounds, final String pKey) {
		this.mNode.putInt(pKey + ".x", pBounds.x);
		this.mNode.putInt(pKey + ".y", pBounds.y);
		this.mNode.putInt(pKey + ".width", pBounds.width);
		this.mNode.putInt(pKey + ".height", pBounds.height);
	}

	/** Writes what was saved to the backing store at once; a failure is printed, not thrown. */
	public void flush() {
		try {
			this.mNode.flush();
		} catch (final BackingStoreException e) {
			e.printStackTrace();
		}
	}
}
