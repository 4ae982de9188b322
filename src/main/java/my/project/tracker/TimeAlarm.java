/*
 * When its broadcast arrives, builds and posts a notification whose pending intent starts
 * SimplySolar. Auto-cancel removes the notification once it is tapped.
 */
package my.project.tracker;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarm that Finish sets and reminds the user to adjust the panel. Tapping the
 * notification opens SimplySolar.
 */
public class TimeAlarm extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Request code 0 and flags 0: each reminder reuses one matching pending intent for
		// SimplySolar.
		PendingIntent open = PendingIntent.getActivity(context, 0,
				new Intent(context, SimplySolar.class), 0);
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText("Time to adjust the angle of your solar panel.")
				.setContentIntent(open)
				.setAutoCancel(true)
				.build();
		NotificationManager manager =
				(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id 1 makes a later reminder replace an earlier one instead of stacking.
		manager.notify(1, notification);
	}
}
