/*
 * Declares four calculations returning doubles; three take a day count.
 */
package my.project.tracker;

public interface CelestialInterface {
	
	double daysElapsed();
	double meanAnomaly(double Days);
	double trueLongitude(double Days);
	double rightAscension(double Days);

}
