/*
 * Runs the sunrise equation as a chain. A fractional day count feeds the mean anomaly, which feeds
 * the true longitude; that gives right ascension and declination, and from them the meridian
 * transit and then the event's universal time. The rising flag, fixed at construction, chooses
 * both the morning or evening first guess and the sign of the hour angle. SolarAngleCalculator
 * reuses declination and transit with its own day count, and SunriseSunset calls universalTime
 * with a zenith of its choosing.
 */
package my.project.tracker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The classic sunrise equation, shared by Sunrise and Sunset: from the date and place it finds the
 * sun's position along the ecliptic and the universal time at which the sun crosses a zenith.
 * Angles are in degrees, times in hours.
 */
abstract class SolarEvent implements CelestialInterface {

	// 90°50': the official sunrise and sunset, covering refraction and the sun's radius.
	static final double OFFICIAL_ZENITH = 90.833333;

	final double latitude;
	final double longitude;
	private final int day, month, year;
	private final boolean rising;

	SolarEvent(double latitude, double longitude, int day, int month, int year, boolean rising) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.day = day;
		this.month = month;
		this.year = year;
		this.rising = rising;
	}

	/** Day of the year plus the fraction at which the event is first guessed: 6 or 18 local mean time. */
	public double daysElapsed() {
		// GregorianCalendar counts months from 0, hence month − 1.
		int dayOfYear = new GregorianCalendar(year, month - 1, day).get(Calendar.DAY_OF_YEAR);
		// For a Denver sunrise this adds (6 + 7.0) / 24 ≈ 0.54 day.
		return dayOfYear + ((rising ? 6 : 18) - longitude / 15) / 24;
	}

	public double meanAnomaly(double Days) {
		return 0.9856 * Days - 3.289;
	}

	public double trueLongitude(double Days) {
		double m = meanAnomaly(Days);
		double radians = Math.toRadians(m);
		// The result is kept in 0 to 360 so that rightAscension can read its quadrant with floor(l
		// / 90).
		return normalize(m + 1.916 * Math.sin(radians) + 0.020 * Math.sin(2 * radians) + 282.634, 360);
	}

	/** In hours, in the same quadrant as the true longitude. */
	public double rightAscension(double Days) {
		double l = trueLongitude(Days);
		double ra = normalize(Math.toDegrees(Math.atan(0.91764 * Math.tan(Math.toRadians(l)))), 360);
		// atan only returns −90° to 90°, so this shifts the result into the true longitude's
		// quadrant. For l = 100°, atan gives −79.1, which normalises to 280.9; adding 90 − 270
		// yields 100.9.
		ra += Math.floor(l / 90) * 90 - Math.floor(ra / 90) * 90;
		return ra / 15;
	}

	/** In radians. */
	double declination(double Days) {
		return Math.asin(0.39782 * Math.sin(Math.toRadians(trueLongitude(Days))));
	}

	/** The local mean time at which the sun crosses the meridian. */
	double transit(double Days) {
		return rightAscension(Days) - 0.06571 * Days - 6.622;
	}

	/** Universal time of the event, 0 to 24, or NaN when the sun does not reach that zenith that day. */
	double universalTime(double zenith) {
		double days = daysElapsed();
		double declination = declination(days);
		double lat = Math.toRadians(latitude);
		double cosHourAngle = (Math.cos(Math.toRadians(zenith)) - Math.sin(declination) * Math.sin(lat))
				/ (Math.cos(declination) * Math.cos(lat));
		// acos returns NaN when cosHourAngle lies outside −1 to 1, and NaN passes through
		// normalize unchanged.
		double hourAngle = Math.toDegrees(Math.acos(cosHourAngle)) / 15;
		// Rising subtracts the hour angle from the transit, which is local mean time. Subtracting
		// longitude / 15 then converts to universal time, adding about 7 h in Denver.
		return normalize((rising ? -hourAngle : hourAngle) + transit(days) - longitude / 15, 24);
	}

	/** The event on the local clock, 0 to 24. */
	double localTime(boolean dst) {
		return normalize(universalTime(OFFICIAL_ZENITH) + clockOffset(longitude, dst), 24);
	}

	/** Hours from universal time to the local clock: the zone nearest the longitude, plus one for dst. */
	static double clockOffset(double longitude, boolean dst) {
		// Denver with dst: round(−6.9993) = −7, plus 1 gives −6.
		return Math.round(longitude / 15) + (dst ? 1 : 0);
	}

	static double normalize(double value, double range) {
		// Java's % keeps the dividend's sign, so −5 % 24 stays −5 and the next line lifts it to
		// 19.
		value %= range;
		return value < 0 ? value + range : value;
	}
}
