/*
 * Turns a chosen local clock time into universal and local mean time, and fixes a fractional day
 * count midway between the date's sunrise and sunset guesses. From that it builds the sun's
 * east-north-up vector out of declination, hour angle and latitude. Both panel angles are atan2
 * projections of that vector onto a vertical plane. Only the Sunrise supplies the place and the
 * formulas; the Sunset adds only its day count.
 */
package my.project.tracker;

/**
 * The sun's position at a date, local clock time and place, given as the tilts that point a panel
 * at it. Sunrise and sunset carry the place and date, with the same clock as the hour and minute.
 */
public class SolarAngleCalculator {

	private final Sunrise sunrise;
	private final double universalTime;
	private final double localMeanTime;
	private final double days;

	public SolarAngleCalculator(Sunrise sunrise, Sunset sunset, int hour, int minute, boolean dst) {
		this.sunrise = sunrise;
		// The offset comes from the longitude, not a time zone: in Denver at 13:00 with dst, the
		// offset is round(−7.0) + 1 = −6, so universal time is 19.
		universalTime = hour + minute / 60.0 - SolarEvent.clockOffset(sunrise.longitude, dst);
		// 19 + (−104.99 / 15) ≈ 12.0 local mean time, close to solar noon.
		localMeanTime = universalTime + sunrise.longitude / 15;
		// Sunrise and sunset count days from 6 and 18 local mean time, so their mean falls at noon.
		days = (sunrise.daysElapsed() + sunset.daysElapsed()) / 2 + (localMeanTime - 12) / 24;
	}

	/** The chosen time in universal time, 0 to 24. */
	public double getUniversalTime() {
		// The field is wrapped only here. It keeps, for example, 26 for 20:00 Denver daylight
		// time, so localMeanTime stays at 19 on the chosen day instead of −5.
		return SolarEvent.normalize(universalTime, 24);
	}

	/** Tilt in the north-south plane towards the sun: positive faces south, its north edge raised. */
	public double northSouthPanelAngle() {
		double[] sun = sunDirection();
		return Math.toDegrees(Math.atan2(-sun[1], sun[2]));
	}

	/** Tilt in the east-west plane towards the sun: 0 at solar noon, positive in the morning. */
	public double eastWestPanelAngle() {
		double[] sun = sunDirection();
		return Math.toDegrees(Math.atan2(sun[0], sun[2]));
	}

	/** The direction of the sun as east, north and up. */
	private double[] sunDirection() {
		double declination = sunrise.declination(days);
		// Fifteen degrees per hour from the meridian transit. The angle is negative before solar
		// noon, which makes the east component positive in the morning.
		double hourAngle = Math.toRadians(15 * (localMeanTime - sunrise.transit(days)));
		double lat = Math.toRadians(sunrise.latitude);
		// The up component is the sine of the sun's altitude and turns negative below the horizon.
		// The north component is negative while the sun stands to the south.
		return new double[] {
				-Math.cos(declination) * Math.sin(hourAngle),
				Math.cos(lat) * Math.sin(declination) - Math.sin(lat) * Math.cos(declination) * Math.cos(hourAngle),
				Math.sin(lat) * Math.sin(declination) + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle) };
	}
}
