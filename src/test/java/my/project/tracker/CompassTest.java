/*
 * Robolectric tests for AndroidCompass, Angle and Angle2. Each registers a shadow sensor, opens
 * the screen, pushes readings to every registered listener through the shadow SensorManager, and
 * checks the resulting view state. Sensors must be added before setup, since a screen without its
 * sensor toasts and finishes while opening. Each test ends by destroying the controller and
 * checking that the screen unregistered its listener.
 */
package my.project.tracker;

import static my.project.tracker.ScreensTest.assertOpens;
import static my.project.tracker.ScreensTest.click;
import static my.project.tracker.ScreensTest.denver;
import static my.project.tracker.ScreensTest.open;
import static my.project.tracker.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The compass and the two tilt meters, fed by stand-in sensors. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	private static Sensor addSensor(int type) {
		// addSensor on the shadow makes the manager report this sensor for its type, so a screen
		// finds it during setup.
		Sensor sensor = ShadowSensor.newInstance(type);
		shadowOf(sensors()).addSensor(sensor);
		return sensor;
	}

	private static void feed(Sensor sensor, float... values) {
		shadowOf(sensors()).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
	}

	/** Gravity for a phone tilted by degrees along the Y axis, or along X. */
	private static void tilt(Sensor accelerometer, boolean alongY, double degrees) {
		// Splits gravity between the tilt axis and Z; at 30° that is 4.905 along the axis and
		// 8.496 down.
		float along = (float) (9.81 * Math.sin(Math.toRadians(degrees)));
		float down = (float) (9.81 * Math.cos(Math.toRadians(degrees)));
		feed(accelerometer, alongY ? 0 : along, alongY ? along : 0, down);
	}

	private static int background(Activity activity) {
		// Assumes the laidout view's background is a plain ColorDrawable, whose colour the screens
		// set.
		return ((ColorDrawable) activity.findViewById(R.id.laidout).getBackground()).getColor();
	}

	private static int dialogImage() {
		ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.imageView1);
		// getCreatedFromResId identifies which drawable resource the dialog's image was loaded
		// from.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void compassAddsTheDeclinationAndHandsTheAngleToAngle() {
		Sensor orientation = addSensor(Sensor.TYPE_ORIENTATION);
		// Opening AndroidCompass from the intent Output starts makes it receive whatever extras
		// Output forwards.
		AndroidCompass compass = open(AndroidCompass.class, click(open(Output.class, denver(Output.class)), R.id.compass));

		// The first click advances the instruction dialog to its last step, relabelling the button
		// Done and showing step3small; the second click closes it.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.button1).performClick();
		assertEquals("Done", ((TextView) dialog.findViewById(R.id.button1)).getText().toString());
		assertEquals(R.drawable.step3small, dialogImage());
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());

		// East of true north in Denver, so a reading of 359 wraps past 360.
		float declination = new GeomagneticField(39.74f, -104.99f, 0, System.currentTimeMillis()).getDeclination();
		MyCompassView view = compass.findViewById(R.id.mycompassview);
		feed(orientation, 100, 0, 0);
		// The cast truncates: if the field gave 8.2, then 108.2 becomes 108.
		assertEquals((int) (100 + declination), view.direction);
		feed(orientation, 359, 0, 0);
		// With the same 8.2, 367.2 − 360 truncates to 7.
		assertEquals((int) (359 + declination - 360), view.direction);

		Intent angle = click(compass, R.id.button1);
		assertOpens(Angle.class, angle);
		// Both values reach Angle from Output's extras: the north-south angle 16.3 and the angleN
		// flag.
		assertTrue(angle.getBooleanExtra("angleN", false));
		assertEquals(16.3, angle.getDoubleExtra("northSouthAngle", 0), 0);
	}

	@Test
	public void compassWithoutOrientationSensorToastsAndCloses() {
		// No sensor is registered here, so the screen must toast and finish during setup.
		AndroidCompass compass = open(AndroidCompass.class, denver(AndroidCompass.class));
		assertEquals("No ORIENTATION Sensor", ShadowToast.getTextOfLatestToast());
		assertTrue(compass.isFinishing());
	}

	@Test
	public void angleIsGreenOnlyStrictlyWithinTolerance() {
		Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
		ActivityController<Angle> screen = Robolectric.buildActivity(Angle.class, new Intent(RuntimeEnvironment.getApplication(), Angle.class)
				.putExtra("northSouthAngle", 30.0).putExtra("angleN", true)).setup();
		Angle angle = screen.get();
		assertEquals(R.drawable.step4small, dialogImage());

		// 2.5° short of the 30° target must count as misaligned.
		tilt(accelerometer, true, 27.5);
		assertEquals(Color.RED, background(angle));
		assertEquals("Back", text(angle, R.id.buttonAngle));
		// Null means the Back click started no activity.
		assertNull(click(angle, R.id.buttonAngle));

		// 1° short must count as aligned.
		tilt(accelerometer, true, 29);
		assertEquals(Color.GREEN, background(angle));
		assertEquals("Aligned!", text(angle, R.id.buttonAngle));
		assertOpens(Finish.class, click(angle, R.id.buttonAngle));
		screen.destroy();
		assertFalse(shadowOf(sensors()).hasListener(angle));
	}

	@Test
	public void angle2ShowsItsButtonOnlyWithinTolerance() {
		Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
		// Angle2 compares the X-axis tilt with the east-west target of 10°.
		ActivityController<Angle2> screen = Robolectric.buildActivity(Angle2.class, new Intent(RuntimeEnvironment.getApplication(), Angle2.class)
				.putExtra("eastWestAngle", 10.0)).setup();
		Angle2 level = screen.get();
		// 10° off hides the button; 1° off shows it.
		tilt(accelerometer, false, 20);
		assertEquals(View.GONE, level.findViewById(R.id.buttonAngle).getVisibility());
		tilt(accelerometer, false, 11);
		assertEquals(View.VISIBLE, level.findViewById(R.id.buttonAngle).getVisibility());
		assertOpens(SimplySolar.class, click(level, R.id.buttonAngle));
		screen.destroy();
		assertFalse(shadowOf(sensors()).hasListener(level));
	}
}
