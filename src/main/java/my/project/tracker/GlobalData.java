/*
 * Holds one bearing value shared statically, with reads and writes guarded by a common lock.
 */
package my.project.tracker;

public abstract class GlobalData {

	private static final Object lock = new Object();
	private static float bearing = 0f;
	
	public static void setBearing(float values) {
		synchronized (lock) {
			bearing = values;
		}
	}

	public static float getBearing() {
		synchronized (lock) {
			return bearing;
		}
	}
}
