package jc.lib.lang.date;

import java.time.Duration;
import java.util.StringJoiner;

import jc.lib.lang.JcETriState;

public class JcUDuration {

	private static final long	NS_PER_US		= 1000;
	private static final long	NS_PER_MS		= 1000 * NS_PER_US;
	private static final long	NS_PER_SEC		= 1000 * NS_PER_MS;
	private static final long	NS_PER_MIN		= 60 * NS_PER_SEC;
	private static final long	NS_PER_HOUR		= 60 * NS_PER_MIN;
	private static final long	NS_PER_DAY		= 24 * NS_PER_HOUR;
	private static final long	NS_PER_MONTH	= 30 * NS_PER_DAY;
	/**
	 * Years and months have fixed lengths of 365 and 30 days, not calendar lengths.
	 */
	private static final long	NS_PER_YEAR		= 365 * NS_PER_DAY;

	/**
	 * Units run from largest to smallest. UNIT_NAMES must keep the same order and length.
	 */
	private static final long[]		UNIT_NS		= { NS_PER_YEAR, NS_PER_MONTH, NS_PER_DAY, NS_PER_HOUR, NS_PER_MIN, NS_PER_SEC, NS_PER_MS, NS_PER_US, 1 };
	private static final String[]	UNIT_NAMES	= { "y", "mo", "d", "h", "m", "s", "ms", "us", "ns" };

	/**
	 * Formats the duration unit by unit, from years (365 days) and months (30 days) down to
	 * nanoseconds, each amount being what is left after the larger units. Per unit, TRUE always
	 * shows it, FALSE never, DEFAULT where its amount is not zero. A negative duration gets a "-".
	 */
	public static String formatDuration(final Duration pDuration, final JcETriState pYears, final JcETriState pMonths, final JcETriState pDays, final JcETriState pHours, final JcETriState pMinutes, final JcETriState pSeconds, final JcETriState pMillis, final JcETriState pMicros, final JcETriState pNanos) {
		final JcETriState[] shows = { pYears, pMonths, pDays, pHours, pMinutes, pSeconds, pMillis, pMicros, pNanos };
		// The sign is a prefix, and all amounts come from the absolute value: -1500 ms gives "-1s
		// 500ms".
		final StringJoiner ret = new StringJoiner(" ", pDuration.isNegative() ? "-" : "", "");
		// Durations beyond the long range of nanoseconds (some 292 years) are not supported.
		long restNs = pDuration.abs().toNanos();
		for (int i = 0; i < UNIT_NS.length; i++) {
			// A unit never shown leaves its amount to the smaller units.
			if (shows[i] == JcETriState.FALSE) continue;
			// For 400 days, years and months shown give 1y (365 d), then 1mo (30 d), then 5d.
			final long amount = restNs / UNIT_NS[i];
			restNs %= UNIT_NS[i];
			// TRUE shows even a zero amount, as in "0h".
			if (shows[i] == JcETriState.DEFAULT && amount == 0) continue;
			ret.add(amount + UNIT_NAMES[i]);
		}
		// A zero duration with all DEFAULT gives "". Any rest below the smallest shown unit is
		// dropped.
		return ret.toString();
	}
}
