/*
 * Drives the solar math through the screens, with the JVM's default zone set to Denver for each
 * test and restored afterwards. Results are compared with the class comment's reference figures,
 * allowing 0.1° or 2 minutes. The tests cover ManualCalc's submission and validation,
 * ScheduleOutput's two-switch table opened from Output, and ScheduleTool's one-switch choice.
 */
package my.project.tracker;

import static my.project.tracker.ScreensTest.assertOpens;
import static my.project.tracker.ScreensTest.click;
import static my.project.tracker.ScreensTest.denver;
import static my.project.tracker.ScreensTest.open;
import static my.project.tracker.ScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

/**
 * Panel angles and the day's schedule, for Denver on 21 June 2026. The references come from NOAA's
 * solar position formulas: at 13:00 daylight time the sun stands 16.30° south of the zenith in the
 * north-south plane, and it rises at 5:32 and sets at 20:31, daylight time.
 */
@RunWith(RobolectricTestRunner.class)
public class SolarTest {

	private final TimeZone zone = TimeZone.getDefault();

	@Before
	public void inDenver() {
		// Matches the default zone to the Denver coordinates used below; restoreZone undoes it so
		// other test classes see the original zone.
		TimeZone.setDefault(TimeZone.getTimeZone("America/Denver"));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	private static Intent submit(ManualCalc calc, String latitude, String longitude) {
		((EditText) calc.findViewById(R.id.EditLat)).setText(latitude);
		((EditText) calc.findViewById(R.id.EditLong)).setText(longitude);
		// Returns the intent for Output, or null when ManualCalc rejects the input and starts
		// nothing.
		return click(calc, R.id.ButtonSubmit);
	}

	private static void assertClock(int hour, int minute, String shown) {
		String[] parts = shown.split(":");
		// "5:32" becomes 332 minutes, and the shown text is the failure message.
		int minutes = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
		assertEquals(shown, hour * 60 + minute, minutes, 2);
	}

	@Test
	public void submitShowsTheNorthSouthAngleOnOutput() {
		ManualCalc calc = open(ManualCalc.class, null);
		ScreensTest.pick(calc, 2026, 5, 21, 13, 0);
		((CheckBox) calc.findViewById(R.id.CheckBoxDST)).setChecked(true);
		Intent output = submit(calc, "39.74", "-104.99");
		assertOpens(Output.class, output);
		String angle = text(open(Output.class, output), R.id.textView1);
		// The degree sign is stripped before parsing; the reading must lie within 0.1 of 16.30.
		assertEquals(16.30, Double.parseDouble(angle.replace("°", "")), 0.1);
	}

	@Test
	public void badCoordinatesToastAndStay() {
		ManualCalc calc = open(ManualCalc.class, null);
		assertNull(submit(calc, "", "-104.99"));
		assertEquals("Please Enter Coordinates", ShadowToast.getTextOfLatestToast());
		// A latitude of 120 lies beyond ±90.
		assertNull(submit(calc, "120", "-104.99"));
		assertEquals("Coordinates Out Of Range", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void twoSwitchesAtSunriseAndHalfwayToSunset() {
		// Output's schedule button forwards the Denver extras together with switches = 2.
		ScheduleOutput schedule = open(ScheduleOutput.class, click(open(Output.class, denver(Output.class)), R.id.button4));
		assertClock(5, 32, text(schedule, R.id.col1row1));
		// Halfway from 5:32 to 20:31 is (332 + 1231) / 2 = 781.5 minutes, about 13:01, which is
		// within 2 minutes of 13:02.
		assertClock(13, 2, text(schedule, R.id.col2row1));
		// The morning switch is tilted east (+45) and the afternoon one west (−45), following the
		// sign of eastWestPanelAngle.
		assertEquals("45.0", text(schedule, R.id.col1row2));
		assertEquals("-45.0", text(schedule, R.id.col2row2));
		// Clicking an angle cell opens Angle with that cell's value as a double extra.
		Intent angle = click(schedule, R.id.col2row2);
		assertOpens(Angle.class, angle);
		assertEquals(-45.0, angle.getDoubleExtra("eastWestAngle", 0), 0);
		click(schedule, R.id.button5);
		assertTrue(schedule.isFinishing());
	}

	@Test
	public void oneSwitchChosenInScheduleToolIsAtSunriseFlat() {
		// ScheduleTool's first button selects one switch: at sunrise, flat at 0.0, with the second
		// column hidden.
		ScheduleTool tool = open(ScheduleTool.class, denver(ScheduleTool.class));
		ScheduleOutput schedule = open(ScheduleOutput.class, click(tool, R.id.button1));
		assertClock(5, 32, text(schedule, R.id.col1row1));
		assertEquals("0.0", text(schedule, R.id.col1row2));
		assertEquals(View.INVISIBLE, schedule.findViewById(R.id.col2row2).getVisibility());
		ScheduleTool back = open(ScheduleTool.class, denver(ScheduleTool.class));
		// The back button starts no activity and only finishes the tool.
		assertNull(click(back, R.id.button2));
		assertTrue(back.isFinishing());
	}
}
