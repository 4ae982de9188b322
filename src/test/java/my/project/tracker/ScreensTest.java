/*
 * Robolectric tests that click through the screens and check which activity each button starts.
 * The file also holds the static helpers that CompassTest, SolarTest and ReminderTest import to
 * build Denver extras, open activities, press views and drive ManualCalc's pickers. Clicks are
 * observed through the shadow activity's queue of started intents, so a click that starts nothing
 * yields null.
 */
package my.project.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start screen, the pickers, Output's buttons and the empty screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Output's extras for Denver at 13:00 daylight time on 21 June 2026. */
	static Intent denver(Class<? extends Activity> screen) {
		// Carries the raw date and place along with ready angles; 16.3 matches SolarTest's
		// reference north-south angle for this moment.
		return new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("latitude", 39.74).putExtra("longitude", -104.99)
				.putExtra("Day", 21).putExtra("Month", 6).putExtra("Year", 2026)
				.putExtra("Hour", 13).putExtra("Minute", 0).putExtra("dst", true)
				.putExtra("northSouthAngle", 16.3).putExtra("eastWestAngle", 0.44);
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup carries the activity through creation to a resumed, visible state, so views and
		// dialogs exist before a test touches them.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Clicks a view and returns the intent of the activity that the click started, or null. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Each call removes the intent it returns, so a later call sees only activities started
		// afterwards.
		return shadowOf(activity).getNextStartedActivity();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void assertOpens(Class<? extends Activity> screen, Intent intent) {
		// Compares the explicit target's class name, so the intent's extras play no part.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	/** Chooses a date (month 0 to 11, as the picker counts) and a time in ManualCalc's dialogs. */
	static void pick(ManualCalc calc, int year, int month, int day, int hour, int minute) {
		calc.findViewById(R.id.pickDate).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The month is 0-based here, so 5 means June.
		date.updateDate(year, month, day);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs whatever the confirm click posted to the main looper before the time dialog is
		// opened.
		ShadowLooper.idleMainLooper();
		calc.findViewById(R.id.pickTime).performClick();
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		time.updateTime(hour, minute);
		time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void startScreenOpensManualCalcWhoseBackReturns() {
		Intent manual = click(open(SimplySolar.class, null), R.id.button1);
		assertOpens(ManualCalc.class, manual);
		ManualCalc calc = open(ManualCalc.class, manual);
		// The back button must both start SimplySolar and finish ManualCalc.
		assertOpens(SimplySolar.class, click(calc, R.id.button2));
		assertTrue(calc.isFinishing());
	}

	@Test
	public void pickersShowTheChosenDateAndTime() {
		ManualCalc calc = open(ManualCalc.class, null);
		pick(calc, 2026, 5, 21, 9, 5);
		// June 21 shows as "6-21-2026 " with a trailing space, and the time is zero-padded.
		assertEquals("6-21-2026 ", text(calc, R.id.dateDisplay));
		assertEquals("09:05", text(calc, R.id.timeDisplay));
	}

	@Test
	public void outputButtonsOpenTheirScreens() {
		Output output = open(Output.class, denver(Output.class));
		assertEquals("16.3°", text(output, R.id.textView1));
		Intent compass = click(output, R.id.compass);
		assertOpens(AndroidCompass.class, compass);
		assertEquals(39.74, compass.getDoubleExtra("latitude", 0), 0);
		assertEquals(-104.99, compass.getDoubleExtra("longitude", 0), 0);
		Intent level = click(output, R.id.button3);
		assertOpens(Angle.class, level);
		// Output sends the east-west angle as an int, so 0.44 arrives as 0. The −1 default would
		// show a missing or differently typed extra.
		assertEquals(0, level.getIntExtra("eastWestAngle", -1));
		Intent schedule = click(output, R.id.button4);
		assertOpens(ScheduleOutput.class, schedule);
		// The schedule button asks for two switches, which SolarTest checks in the table.
		assertEquals(2, schedule.getIntExtra("switches", 0));
		assertOpens(SimplySolar.class, click(output, R.id.button2));
	}

	@Test
	public void emptyScreenOpens() {
		// AccelerometerX is opened without extras, and its window must come up shown.
		assertTrue(open(AccelerometerX.class, null).getWindow().getDecorView().isShown());
	}
}
