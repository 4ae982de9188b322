/*
 * Reads the day, month and year of the Date in the given zone and builds a Sunrise or Sunset from
 * them. It then shifts that event's universal time by the zone's offset at that instant and wraps
 * the result into 0 to 24. Unlike sunriseTime and sunsetTime, the zenith is the caller's and the
 * offset comes from the zone rather than the longitude.
 */
package my.project.tracker;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Sunrise and sunset in hours of the day in a time zone, for a date and a zenith.
 */
public class SunriseSunset {

	public double getSunrise(double latitude, double longitude, Date date, double zenith, TimeZone timeZone) {
		return hours(true, latitude, longitude, date, zenith, timeZone);
	}

	public double getSunset(double latitude, double longitude, Date date, double zenith, TimeZone timeZone) {
		return hours(false, latitude, longitude, date, zenith, timeZone);
	}

	private static double hours(boolean rising, double latitude, double longitude, Date date, double zenith,
			TimeZone timeZone) {
		Calendar calendar = Calendar.getInstance(timeZone);
		calendar.setTime(date);
		// Reading the fields in the given zone keeps the date the one that zone sees, which can
		// differ from the universal date.
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);
		SolarEvent event = rising ? new Sunrise(latitude, longitude, day, month, year)
				: new Sunset(latitude, longitude, day, month, year);
		// getOffset includes daylight saving at that instant; −21600000 ms in Denver summer
		// becomes −6 h.
		double offset = timeZone.getOffset(date.getTime()) / 3600000.0;
		return SolarEvent.normalize(event.universalTime(zenith) + offset, 24);
	}
}
