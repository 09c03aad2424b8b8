package jc.lib.gui.util;

import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * The cast throws a ClassCastException for a container that is no JComponent.
 */
public class JcUContainer {

	/** Sets an empty border of pInset on every side; pContainer is a Swing component, as a content pane is. */
	public static void setBorderInsets(final Container pContainer, final int pInset) {
		((JComponent) pContainer).setBorder(BorderFactory.createEmptyBorder(pInset, pInset, pInset, pInset));
	}
}
