/*
 * A Swing window that reads two hex numbers, shows their difference, and adds that difference to a
 * third hex number. Each edit to any of the three input fields reruns calc, which writes decimal
 * and uppercase hex results into the two non-editable fields. All five field texts are loaded from
 * the frame's settings under keys v1 to v5 at construction and saved back in dispose.
 */
package jc.tools.calculator.hex;

import javax.swing.BoxLayout;
import javax.swing.WindowConstants;

import jc.lib.gui.controls.tagged.TagValue;
import jc.lib.gui.listeners.JcDocumentListener;
import jc.lib.gui.util.JcUContainer;
import jc.lib.gui.util.JcUGui;
import jc.lib.gui.window.frame.JcGSavingFrame;
import jc.lib.io.files.smallupdater.JcSmallUpdateChecker;
import jc.lib.lang.app.JcAppInfo;
import jc.lib.lang.app.JcEAppReleaseState;
import jc.lib.lang.app.JcUApp;

@JcAppInfo (aTitle = "JC Hex Calculator"
, bVMjr = 0
, cVMnr = 0
, dVSec = 3
, eVState = JcEAppReleaseState.PROOF_OF_CONCEPT
, fRelYr = 2023
, gRelMth = 11
, hRelDy = 19)
@SuppressWarnings ("initialization.field.uninitialized")
public class JcHexCalculator extends JcGSavingFrame {

	private static final long serialVersionUID = -3756476388097058991L;

	static {
		JcUApp.init();
		JcSmallUpdateChecker.checkForUpdate(true);
		JcUGui.setSystemLookAndFeel();
	}

	public static void main(String[] args) {
		new JcHexCalculator().setVisible(true);
	}

	private final TagValue gTxtDelta1 = new TagValue("Delta 1: ");
	private final TagValue gTxtDelta2 = new TagValue("Delta 2: ");
	private final TagValue gTxtDeltaResult = new TagValue("Delta: ");

	private final TagValue gTxtValue = new TagValue("Value: ");
	private final TagValue gTxtResult = new TagValue("Result: ");

	public JcHexCalculator() {
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setLayout(new BoxLayout(this.getContentPane(), BoxLayout.Y_AXIS));
		this.setTitle(JcUApp.getDefaultDialogTitle());
		JcUContainer.setBorderInsets(this.getContentPane(), 7);

		// The same listener is attached to all three inputs, so every result is recomputed from
		// scratch on every change.
		this.gTxtDelta1.getDocument().addDocumentListener(new JcDocumentListener(e -> calc()));
		this.gTxtDelta2.getDocument().addDocumentListener(new JcDocumentListener(e -> calc()));
		this.gTxtDeltaResult.getControl().setEditable(false);

		this.gTxtValue.getDocument().addDocumentListener(new JcDocumentListener(e -> calc()));
		this.gTxtResult.getControl().setEditable(false);

		this.add(this.gTxtDelta1);
		this.add(this.gTxtDelta2);
		this.add(this.gTxtDeltaResult);
		this.add(this.gTxtValue);
		this.add(this.gTxtResult);

		this.getSettings().load(this.gTxtDelta1.getControl(), "v1", "");
		this.getSettings().load(this.gTxtDelta2.getControl(), "v2", "");
		this.getSettings().load(this.gTxtDeltaResult.getControl(), "v3", "");

		this.getSettings().load(this.gTxtValue.getControl(), "v4", "");
		this.getSettings().load(this.gTxtResult.getControl(), "v5", "");

	}

	@Override
	public void dispose() {
		this.getSettings().save(this.gTxtDelta1.getControl(), "v1");
		this.getSettings().save(this.gTxtDelta2.getControl(), "v2");
		this.getSettings().save(this.gTxtDeltaResult.getControl(), "v3");

		this.getSettings().save(this.gTxtValue.getControl(), "v4");
		this.getSettings().save(this.gTxtResult.getControl(), "v5");
		super.dispose();
	}

	private void calc() {
		try {
			// Radix 16 accepts an optional sign but no "0x" prefix, so an empty field or "0x1F"
			// throws and lands in the catch block.
			final long delta1 = Long.parseLong(this.gTxtDelta1.getText(), 16);
			final long delta2 = Long.parseLong(this.gTxtDelta2.getText(), 16);
			// Example: Delta 1 "1000" and Delta 2 "1A00" give 0x1A00 - 0x1000 = 2560 (hex A00).
			final long diff = delta2 - delta1;
			// For a negative difference the hex part is two's complement: -16 shows as "dec: -16"
			// and "hex: FFFFFFFFFFFFFFF0".
			this.gTxtDeltaResult.setText("dec: " + diff + "\thex: " + Long.toHexString(diff).toUpperCase());

			final long value = Long.parseLong(this.gTxtValue.getText(), 16);
			// Continuing the example, Value "10" gives 16 + 2560 = 2576, shown as hex A10.
			final long result = value + diff;
			this.gTxtResult.setText("dec: " + result + "\thex: " + Long.toHexString(result).toUpperCase());
		} catch (final Exception e) {
			// Only the result field shows the error. If the deltas parsed but Value did not, the
			// delta field has already been updated.
			this.gTxtResult.setText(e.toString());
		}
	}
}
