/*
 * Adapts one Consumer to Swing's three-method DocumentListener, so a single lambda can react to
 * any edit of a document.
 */
package jc.lib.gui.listeners;

import java.util.function.Consumer;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Calls one handler on every insert, remove and change of a document. */
public class JcDocumentListener implements DocumentListener {

	private final Consumer<DocumentEvent> mHandler;

	/**
	 * The handler gets each event as it is and must tell insert, remove and change apart itself,
	 * for example through DocumentEvent.getType().
	 */
	public JcDocumentListener(final Consumer<DocumentEvent> pHandler) {
		this.mHandler = pHandler;
	}

	@Override
	public void insertUpdate(final DocumentEvent pE) {
		this.mHandler.accept(pE);
	}

	@Override
	public void removeUpdate(final DocumentEvent pE) {
		this.mHandler.accept(pE);
	}

	@Override
	public void changedUpdate(final DocumentEvent pE) {
		this.mHandler.accept(pE);
	}
}
