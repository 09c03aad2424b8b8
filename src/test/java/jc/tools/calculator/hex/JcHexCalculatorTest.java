/*
 * Starts JcHexCalculator through main, types hex inputs and reads the computed fields: Delta is
 * the second input minus the first, and Result is the value plus that delta, both in decimal and
 * hex. The second test also closes and restarts the window to see its inputs and bounds come back.
 */
package jc.tools.calculator.hex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import jc.lib.gui.controls.tagged.TagValue;

public class JcHexCalculatorTest {

	/** Starts the program as its users do and returns its window. */
	static JcHexCalculator start() throws Exception {
		JcHexCalculator.main(new String[0]);
		// One-element array, since the lambda cannot assign a local; the search in invokeAndWait
		// runs after any event-thread work main queued.
		final JcHexCalculator[] ret = new JcHexCalculator[1];
		SwingUtilities.invokeAndWait(() -> {
			for (final Frame frame : Frame.getFrames()) {
				if (frame instanceof JcHexCalculator && frame.isShowing()) ret[0] = (JcHexCalculator) frame;
			}
		});
		return ret[0];
	}

	/** Delta 1, Delta 2, Delta, Value, Result, in the window's order. */
	static TagValue field(final JcHexCalculator pWindow, final int pIndex) {
		return (TagValue) pWindow.getContentPane().getComponent(pIndex);
	}

	static void type(final JcHexCalculator pWindow, final String... pInputs) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			field(pWindow, 0).setText(pInputs[0]);
			field(pWindow, 1).setText(pInputs[1]);
			// Index 2 is skipped, as it is the computed Delta, not an input.
			field(pWindow, 3).setText(pInputs[2]);
		});
	}

	@After
	public void closeWindows() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (final Frame frame : Frame.getFrames()) frame.dispose();
		});
	}

	@Test
	public void calculatesDeltaAndResultAndShowsBadInput() throws Exception {
		final JcHexCalculator window = start();
		assertTrue(window.getTitle().contains("JC Hex Calculator 0.0.3"));

		type(window, "10", "30", "100");
		// Inputs are hex: 0x30 - 0x10 = 0x20 = 32, and 0x100 + 0x20 = 0x120 = 288.
		assertEquals("dec: 32\thex: 20", field(window, 2).getText());
		assertEquals("dec: 288\thex: 120", field(window, 4).getText());

		type(window, "10", "30", "FFFFFFFFFFFFFFFF");
		// Sixteen F's exceed the range of the signed parse, so Result shows the exception's text
		// instead of a number.
		assertEquals("java.lang.NumberFormatException: For input string: \"FFFFFFFFFFFFFFFF\" under radix 16", field(window, 4).getText());
	}

	@Test
	public void keepsInputsAndBoundsBetweenStarts() throws Exception {
		final JcHexCalculator first = start();
		type(first, "A", "F", "1");
		final Rectangle bounds = new Rectangle(40, 50, 520, 210);
		SwingUtilities.invokeAndWait(() -> {
			first.setBounds(bounds);
			// Closes as the title bar's close button does; the second start then sees what this
			// close saved.
			first.dispatchEvent(new WindowEvent(first, WindowEvent.WINDOW_CLOSING));
		});

		final JcHexCalculator second = start();
		assertEquals("A", field(second, 0).getText());
		assertEquals("F", field(second, 1).getText());
		// Delta and Result are recomputed from the restored inputs: F - A = 5 and 1 + 5 = 6.
		assertEquals("dec: 5\thex: 5", field(second, 2).getText());
		assertEquals("1", field(second, 3).getText());
		assertEquals("dec: 6\thex: 6", field(second, 4).getText());
		assertEquals(bounds, second.getBounds());
	}
}
