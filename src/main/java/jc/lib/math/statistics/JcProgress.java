/*
 * Tracks a value moving from Min to Max together with a start time, and derives a fraction done, a
 * speed and an estimated time left. Callers update Current (and Item or Message) as work proceeds.
 * The timing methods measure from StartTimeMS, which the constructor sets to the creation time, so
 * resetStartTime should be called if work starts later. SpeedTimeUnit converts elapsed
 * milliseconds into coarser units, and every time-based result is truncated to whole units.
 */
package jc.lib.math.statistics;

import java.time.Duration;

import jc.lib.lang.JcETriState;
import jc.lib.lang.date.JcUDuration;
import jc.lib.lang.string.JcUString;

public class JcProgress<TParent, TItem> {
	public static final double INVALID = Double.NaN;

	public final TParent			Parent;
	public		  TItem 			Item;
	public		  double 			Min;
	public		  double			Current;
	public		  double 			Max;
	public		  String 			Message;

	public		  long			StartTimeMS;

	/**
	 * @category ENUM
	 */
	public enum SpeedTimeUnit {
		MILLISECOND(1),
		SECOND(MILLISECOND.Factor * 1000),
		MINUTE(SECOND.Factor * 60),
		HOUR(MINUTE.Factor * 60),
		DAY(HOUR.Factor * 24),
		YEAR(DAY.Factor * 365),
		;
		public final long Factor;
		SpeedTimeUnit (long pFactor) {
			this.Factor = pFactor;
		}
	}



	public JcProgress(TParent pParent, TItem pItem, double pMin, double pCurrent, double pMax, String pMessage) {
		this.Parent  = pParent;
		this.Item    = pItem ;
		this.Min     = pMin   ;
		this.Current = pCurrent;
		this.Max     = pMax  ;
		this.Message = pMessage;

		StartTimeMS  = System.currentTimeMillis();
	}




	public float getProgress() {
		// An empty range would divide by zero, so it reports 0 instead.
		if (this.Min == this.Max) return 0f;
		final double range = this.Max - this.Min;
		// Example: Min 10, Max 20, Current 15 gives 5 / 10 = 0.5. Values outside the range give
		// results below 0 or above 1.
		return (float) ((this.Current - this.Min) / range);
	}




	public String getProgressS() {
		// The percentage is truncated, not rounded: a progress of 0.999 shows as "99".
		return ((int) (100f*this.getProgress())) + "";
	}




	public TItem getItem() {
		return this.Item;
	}
	public void setItem(TItem pItem) {
		this.Item = pItem;
	}

	public double getMin() {
		return this.Min;
	}

	public void setMin(double pMin) {
		this.Min = pMin;
	}

	public double getCurrent() {
		return this.Current;
	}

	public void setCurrent(double pCurrent) {
		this.Current = pCurrent;
	}

	public double getMax() {
		return this.Max;
	}

	public void setMax(double pMax) {
		this.Max = pMax;
	}

	public String getMessage() {
		return this.Message;
	}

	public void setMessage(String pMessage) {
		this.Message = pMessage;
	}




	public void setStartTimeMS(long pStartTimeMS) {
		this.StartTimeMS = pStartTimeMS;
	}
	/** @return time in ms since 1970. use System.currentTimeMillis for current time */
	public long getStartTimeMS() {
		return this.StartTimeMS;
	}

	public void resetStartTime() {
		setStartTimeMS(System.currentTimeMillis());
	}

	

	public long getTimeNeededSoFar(SpeedTimeUnit pTimeUnit) {
		final long now = System.currentTimeMillis();
		final long diffMs = now - getStartTimeMS();
		// Integer division drops partial units: 1,500 ms elapsed in SECOND gives 1.
		return diffMs / pTimeUnit.Factor;
	}
	public long getTimeNeededSoFar_ms () {return getTimeNeededSoFar(SpeedTimeUnit.MILLISECOND);}
	public long getTimeNeededSoFar_sec() {return getTimeNeededSoFar(SpeedTimeUnit.SECOND     );}




	/** @return: double-typed // approximate items / timeUnit { second } */
	public double getSpeed(SpeedTimeUnit pTimeUnit) {
		final long   timeNeeded = getTimeNeededSoFar(pTimeUnit);
		// Under one full unit of elapsed time the speed is reported as 0 rather than dividing by
		// zero.
		if (timeNeeded == 0)return 0;
		// Speed counts progress from Min, not from zero, so the items done are Current minus Min.
		final double dataDiff = this.Current - this.Min;
		return dataDiff / timeNeeded;
	}
	public double getSpeed_ms() {return getSpeed(SpeedTimeUnit.MILLISECOND);}
	public double getSpeed_sec() {return getSpeed(SpeedTimeUnit.SECOND     );}


	/** @return: time left in the given unit OR ERROR (-1) (if no progress was made since start) || */
	public long getEstimatedTimeLeft(SpeedTimeUnit pTimeUnit) {
		final double dataDone = this.Current - this.Min;
		if (dataDone == 0) {
			return -1;
		}
		
		final long timeNeeded = getTimeNeededSoFar(pTimeUnit);

		final double dataLeft = this.Max - this.Current;
		// The elapsed time per item times the items left. Example: 10 s elapsed with Min 0,
		// Current 20, Max 100 gives 10 / 20 * 80 = 40 s. The elapsed time is already truncated, so
		// short runs in coarse units give 0.
		return (long) (timeNeeded / dataDone * dataLeft);
	}

	/** @return: ms to done, time left OR ERROR (-1) (if no progress was made since start) || */
	public long getEstimatedTimeLeft_ms () {return getEstimatedTimeLeft(SpeedTimeUnit.MILLISECOND);}
	public long getEstimatedTimeLeft_sec() {return getEstimatedTimeLeft(SpeedTimeUnit.SECOND     );}

	public String getEstimatedTimeLeft_formatted() {
		final long msLeft = getEstimatedTimeLeft_ms();
		final Duration dur = Duration.ofMillis(msLeft);
		return JcUDuration.formatDuration(dur, JcETriState.DEFAULT, JcETriState.DEFAULT, JcETriState.DEFAULT, JcETriState.DEFAULT, JcETriState.TRUE, JcETriState.TRUE, JcETriState.FALSE, JcETriState.FALSE, JcETriState.FALSE);
	}



	@Override
	public String toString() {
		// A non-null Message takes priority. Otherwise the Item is shown, or "[null]", followed by
		// a trailing space.
		if (this.Message != null) return this.Message;
		return JcUString.toString(this.Item,"[null]") + " ";
	}
}
