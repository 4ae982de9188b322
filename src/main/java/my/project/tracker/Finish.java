/*
 * Final screen offering a restart and a toggle that schedules a reminder broadcast to TimeAlarm 14
 * days ahead.
 */
package my.project.tracker;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import java.util.Calendar;

public class Finish extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finish);
		
		final ToggleButton tb = (ToggleButton)findViewById(R.id.toggleButton1);
		tb.setOnCheckedChangeListener(
				
				new CompoundButton.OnCheckedChangeListener()
				{
					public void onCheckedChanged(CompoundButton buttonView, 
							boolean isChecked) {
						
							// Only switching on schedules an alarm; switching off leaves earlier
							// alarms in place, and each switch-on adds another.
							if (tb.isChecked())
							{
								createScheduledNotification(14);
				
							}
					}
					
				}
				
				);
		
	}

	public void reset(View view)
	{
	Intent myIntent = new Intent(this, SimplySolar.class);
	startActivity(myIntent);
	finish();
	}
	
	public void createScheduledNotification(int days)
	{
		    Calendar calendar = Calendar.getInstance();
		    calendar.setTimeInMillis(System.currentTimeMillis());
		    // days * 24 hours, so 14 gives 336 hours from now.
		    calendar.add(Calendar.HOUR_OF_DAY, days * 24);
		    Context context = getApplicationContext();
		    AlarmManager alarmManager= (AlarmManager)context
		            .getSystemService(Context.ALARM_SERVICE);
		    // Truncated current time used as the request code, so calls made at different moments
		    // get distinct PendingIntents rather than updating the earlier one.
		    int notificationId = (int)System.currentTimeMillis(); 
		    
		    Intent intent = new Intent(this, TimeAlarm.class);
		    PendingIntent pendingIntent  = PendingIntent.getBroadcast(
		            getApplicationContext(), notificationId, intent, 
		            PendingIntent.FLAG_UPDATE_CURRENT);

		    // RTC fires on wall-clock time but does not wake a sleeping device.
		    alarmManager.set(AlarmManager.RTC, 
		            calendar.getTimeInMillis(), pendingIntent);				
	}

}
