package my.project.tracker;

/**
 * The sunset at a place on a date (month 1 to 12).
 */
public class Sunset extends SolarEvent {

	public Sunset(double latitude, double longitude, int day, int month, int year) {
		super(latitude, longitude, day, month, year, false);
	}

	/** Hours on the local clock. */
	public double sunsetTime(boolean dst) {
		return localTime(dst);
	}
}
