/*
 * Follows the reminder from start to finish. Toggling Finish's switch must schedule exactly one
 * alarm about two weeks out, firing that alarm must make TimeAlarm post the reminder, and Finish's
 * other button returns to the start screen.
 */
package my.project.tracker;

import static my.project.tracker.ScreensTest.assertOpens;
import static my.project.tracker.ScreensTest.click;
import static my.project.tracker.ScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	@Test
	public void toggleSetsAnAlarmTwoWeeksAheadThatPostsTheReminder() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Finish finish = open(Finish.class, null);
		// 14 × 24 × 3600 × 1000 = 1,209,600,000 ms. It is taken before the click, so the 60000 ms
		// delta below allows the alarm up to a minute of drift.
		long twoWeeksAhead = System.currentTimeMillis() + 14 * 24 * 3600 * 1000L;
		finish.findViewById(R.id.toggleButton1).performClick();

		List<ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
		assertEquals(1, alarms.size());
		assertEquals(twoWeeksAhead, alarms.get(0).getTriggerAtMs(), 60000);

		// Sends the alarm's pending intent directly instead of waiting for the trigger time.
		alarms.get(0).operation.send();
		// The broadcast is delivered on the main looper, so TimeAlarm has run only after idling
		// it.
		shadowOf(Looper.getMainLooper()).idle();
		List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, posted.size());
		assertEquals("Time to adjust the angle of your solar panel.", shadowOf(posted.get(0)).getContentText());

		assertOpens(SimplySolar.class, click(finish, R.id.button1));
	}
}
