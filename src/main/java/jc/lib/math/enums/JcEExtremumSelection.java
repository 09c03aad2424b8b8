/*
 * Picks the smaller or the larger of numbers depending on whether the constant is MIN or MAX. The
 * getOpposed methods supply a starting value that any input will replace. The getMinMax overloads
 * compare two values. Each getValue overload starts from the opposed value and folds every
 * argument in through getMinMax.
 */
package jc.lib.math.enums;

public enum JcEExtremumSelection {
	MIN,
	MAX;

	public byte getOpposedByte () {
		if (this == MIN) return Byte.MAX_VALUE;
		return Byte.MIN_VALUE;
	}

	public short getOpposedShort () {
		if (this == MIN) return Short.MAX_VALUE;
		return Short.MIN_VALUE;
	}

	public int getOpposedInt () {
		if (this == MIN) return Integer.MAX_VALUE;
		return Integer.MIN_VALUE;
	}

	public long getOpposedLong () {
		if (this == MIN) return Long.MAX_VALUE;
		return Long.MIN_VALUE;
	}

	/**
	 * For MAX the floating start value is -MAX_VALUE rather than negative infinity, so an input of
	 * negative infinity still replaces it.
	 */
	public float getOpposedFloat () {
		if (this == MIN) return Float.MAX_VALUE;
		return -Float.MAX_VALUE;
	}

	public double getOpposedDouble () {
		if (this == MIN) return Double.MAX_VALUE;
		return -Double.MAX_VALUE;
	}

	// --------------------------------------------------------------------------------

	public int getMinMax (int pV1, int pV2) {
		if (this == MIN) return Math.min (pV1, pV2);
		return            Math.max (pV1, pV2);
	}

	public long getMinMax (long pV1, long pV2) {
		if (this == MIN) return Math.min (pV1, pV2);
		return            Math.max (pV1, pV2);
	}

	public float getMinMax (float pV1, float pV2) {
		if (this == MIN) return Math.min (pV1, pV2);
		return            Math.max (pV1, pV2);
	}

	public double getMinMax (double pV1, double pV2) {
		if (this == MIN) return Math.min (pV1, pV2);
		return            Math.max (pV1, pV2);
	}

	// --------------------------------------------------------------------------------
	
	public byte getValue(byte... pValues) {
		// Starting at the opposite extreme means the first element always replaces ret, for
		// example MIN starts at 127.
		byte ret = getOpposedByte();
		// Null or empty input returns the opposed value, so callers get MAX_VALUE for MIN and
		// MIN_VALUE for MAX, not an error.
		if (pValues == null || pValues.length < 1) return ret;
		// The bytes widen to int for getMinMax; the cast back cannot lose data because the result
		// is one of the two inputs.
		for (final byte value : pValues) ret = (byte) getMinMax(ret, value);
		return ret;
	}		

	public short getValue(short... pValues) {
		short ret = getOpposedShort();
		if (pValues == null || pValues.length < 1) return ret;
		for (final short value : pValues) ret = (short) getMinMax(ret, value);
		return ret;
	}	
	
	public int getValue(int... pValues) {
		int ret = getOpposedInt();
		if (pValues == null || pValues.length < 1) return ret;
		// Example for MAX with (3, 7, 5): ret goes from Integer.MIN_VALUE to 3, then 7, then stays
		// 7.
		for (final int value : pValues) ret = getMinMax(ret, value);
		return ret;
	}		

	public long getValue(long... pValues) {
		long ret = getOpposedLong();
		if (pValues == null || pValues.length < 1) return ret;
		for (final long value : pValues) ret = getMinMax(ret, value);
		return ret;
	}		

	public float getValue(float... pValues) {
		float ret = getOpposedFloat();
		if (pValues == null || pValues.length < 1) return ret;
		for (final float value : pValues) ret = getMinMax(ret, value);
		return ret;
	}		

	public double getValue(double... pValues) {
		double ret = getOpposedDouble();
		if (pValues == null || pValues.length < 1) return ret;
		for (final double value : pValues) ret = getMinMax(ret, value);
		return ret;
	}		
}
