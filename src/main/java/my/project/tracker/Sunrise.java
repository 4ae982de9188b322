/*
 * Sets the rising flag, so SolarEvent uses the morning guess and subtracts the hour angle from the
 * transit. sunriseTime uses the official zenith.
 */
package my.project.tracker;

/**
 * The sunrise at a place on a date (month 1 to 12).
 */
public class Sunrise extends SolarEvent {

	public Sunrise(double latitude, double longitude, int day, int month, int year) {
		super(latitude, longitude, day, month, year, true);
	}

	/** Hours on the local clock. */
	public double sunriseTime(boolean dst) {
		return localTime(dst);
	}
}
