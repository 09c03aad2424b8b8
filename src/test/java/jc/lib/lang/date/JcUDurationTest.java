/*
 * Checks formatDuration's unit flags and sign on fixed durations.
 */
package jc.lib.lang.date;

import static jc.lib.lang.JcETriState.DEFAULT;
import static jc.lib.lang.JcETriState.FALSE;
import static jc.lib.lang.JcETriState.TRUE;
import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;

public class JcUDurationTest {

	@Test
	public void showsUnitsByTheirFlags() {
		final Duration duration = Duration.ofDays(400).plusMinutes(5).plusMillis(7);
		// 400 days give 1y, leaving 35 days, which give 1mo and 5d; zero units stay hidden under
		// DEFAULT.
		assertEquals("1y 1mo 5d 5m 7ms", JcUDuration.formatDuration(duration, DEFAULT, DEFAULT, DEFAULT, DEFAULT, DEFAULT, DEFAULT, DEFAULT, DEFAULT, DEFAULT));
		// With years and months off, all 400 days stay in days; TRUE shows 0h, and 7ms falls away
		// with millis off.
		assertEquals("400d 0h 5m", JcUDuration.formatDuration(duration, FALSE, FALSE, DEFAULT, TRUE, DEFAULT, DEFAULT, FALSE, FALSE, FALSE));
		assertEquals("-1s 500ms", JcUDuration.formatDuration(Duration.ofMillis(-1500), DEFAULT, DEFAULT, DEFAULT, DEFAULT, DEFAULT, DEFAULT, DEFAULT, DEFAULT, DEFAULT));
	}
}
