/*
 * Checks JcProgress's ratio, speed, time left and text for a progress of 20 between 0 and 80,
 * started 40 seconds ago.
 */
package jc.lib.math.statistics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import jc.lib.math.statistics.JcProgress.SpeedTimeUnit;

public class JcProgressTest {

	@Test
	public void reportsRatioSpeedAndTimeLeft() {
		final JcProgress<Object, String> progress = new JcProgress<>(null, "file", 0, 20, 80, null);
		progress.setStartTimeMS(System.currentTimeMillis() - 40_000);
		assertEquals(0.25f, progress.getProgress(), 0f);
		assertEquals("25", progress.getProgressS());
		// 20 items in 40 s give 0.5 per second, so the 60 items left take 120 s, shown as 2m 0s.
		assertEquals(0.5, progress.getSpeed_sec(), 0);
		assertEquals(120, progress.getEstimatedTimeLeft(SpeedTimeUnit.SECOND));
		assertEquals("2m 0s", progress.getEstimatedTimeLeft_formatted());
		assertEquals("file ", progress.toString());

		progress.Current = 0;
		// With no progress there is no speed, and time left reads -1 ms.
		assertEquals(-1, progress.getEstimatedTimeLeft_ms());
		assertEquals("-0m 0s", progress.getEstimatedTimeLeft_formatted());
		progress.Item = null;
		assertEquals("[null] ", progress.toString());
		progress.Message = "copying";
		assertEquals("copying", progress.toString());
	}

	@Test
	public void equalMinAndMaxGiveZeroProgress() {
		assertEquals(0f, new JcProgress<>(null, null, 5, 5, 5, null).getProgress(), 0f);
	}
}
