/*
 * Declares an activity that adds nothing to the Android Activity base class.
 */
package my.project.tracker;

import android.app.Activity;

public class AccelerometerX extends Activity {
}
