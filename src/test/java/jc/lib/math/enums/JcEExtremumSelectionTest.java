/*
 * Checks MIN and MAX over int, long, byte, double, short and float arguments, including the byte
 * range ends.
 */
package jc.lib.math.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JcEExtremumSelectionTest {

	@Test
	public void selectsMinAndMax() {
		assertEquals(-7, JcEExtremumSelection.MIN.getValue(3, -7, 12));
		assertEquals(12L, JcEExtremumSelection.MAX.getValue(3L, -7L, 12L));
		assertEquals((byte) -128, JcEExtremumSelection.MIN.getValue((byte) 5, (byte) -128, (byte) 127));
		assertEquals(-0.5, JcEExtremumSelection.MAX.getValue(-2.0, -0.5), 0);
	}

	@Test
	public void noValuesGiveTheOpposedSentinelAndNaNWins() {
		// With no values, MIN gives its type's largest value and MAX the most negative finite one.
		assertEquals(Short.MAX_VALUE, JcEExtremumSelection.MIN.getValue(new short[0]));
		assertEquals(-Float.MAX_VALUE, JcEExtremumSelection.MAX.getValue(new float[0]), 0f);
		// A NaN among the arguments makes the result NaN; assertEquals on doubles counts NaN as
		// equal to NaN.
		assertEquals(Double.NaN, JcEExtremumSelection.MIN.getValue(1.0, Double.NaN, -1.0), 0);
	}
}
