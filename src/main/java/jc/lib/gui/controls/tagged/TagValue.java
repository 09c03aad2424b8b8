/*
 * Shows a fixed label to the west of a 30-column text field that fills the rest; the getters and
 * setText all pass straight through to that one field.
 */
package jc.lib.gui.controls.tagged;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Document;

/** A tag (label) beside a text field for its value. */
public class TagValue extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Never replaced, so listeners added to its Document stay attached for the panel's life.
	 */
	private final JTextField gControl = new JTextField(30);

	public TagValue(final String pTag) {
		super(new BorderLayout());
		this.add(new JLabel(pTag), BorderLayout.WEST);
		this.add(this.gControl, BorderLayout.CENTER);
	}

	public JTextField getControl() {
		return this.gControl;
	}

	public Document getDocument() {
		return this.gControl.getDocument();
	}

	public String getText() {
		return this.gControl.getText();
	}

	public void setText(final String pText) {
		this.gControl.setText(pText);
	}
}
