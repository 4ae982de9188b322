/*
 * Collects how many panel switches the user wants and hands the request on to ScheduleOutput.
 * onCreate copies the date, time, location, daylight-saving flag and panel angles from the
 * launching Intent into fields. sendData2 later reads the switch count from the spinner, forwards
 * those fields with it, and closes this screen.
 */
package my.project.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

public class ScheduleTool extends Activity {
	static final int TIME_DIALOG_ID_S = 0;
	static final int TIME_DIALOG_ID_E = 1;
	double northSouthAngle, eastWestAngle, latitude, longitude;
	boolean dst;
	int	Hour, Minute, Year, Month, Day;
	private Button mPickTimeS;
	private Button mPickTimeE;
	private TextView mTimeDisplayS;
	private TextView mTimeDisplayE;
	private int mHourS;
	private int mMinuteS;
	private int mHourE;
	private int mMinuteE;
	private int switches;
	private SolarAngleCalculator module;
	
	 @Override
     public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
	     setContentView(R.layout.scheduletool);
	    
	     Bundle extras = getIntent().getExtras(); 
	     Hour = extras.getInt("Hour"); 
	     Minute = extras.getInt("Minute"); 
	     Year = extras.getInt("Year"); 
	     Month = extras.getInt("Month"); 
	     Day = extras.getInt("Day"); 
	     longitude = extras.getDouble("longitude");
	     latitude = extras.getDouble("latitude");
	     dst = extras.getBoolean("dst");
	     northSouthAngle = extras.getDouble("northSouthAngle");
	     eastWestAngle = extras.getDouble("eastWestAngle");
	     }

		public void BackView(View view) {
			finish();
		}
		/**
		 * Left-pads to two digits: 5 gives "05", while 12 stays "12".
		 */
		private static String pad(int c) {
		    if (c >= 10)
		       return String.valueOf(c);
		    else
		        return "0" + String.valueOf(c);
		}
		public void sendData2(View view) {
			Spinner feedbackSpinner = (Spinner) findViewById(R.id.SpinnerFeedbackType);
			// The selected spinner entry must be integer text, or parseInt throws
			// NumberFormatException.
			String feedbackType = feedbackSpinner.getSelectedItem().toString();
			// This local switches shadows the field of the same name, leaving the field at 0.
			int switches = Integer.parseInt(feedbackType);
		
			 Intent myIntent = new Intent(this, ScheduleOutput.class);
			 myIntent.putExtra("latitude", latitude);
			 myIntent.putExtra("longitude", longitude);
			 myIntent.putExtra("Day", Day);
			 myIntent.putExtra("Minute", Minute);
			 myIntent.putExtra("Year", Year);
			 myIntent.putExtra("Hour", Hour);
			 myIntent.putExtra("Month", Month);
			 myIntent.putExtra("dst", dst);
		     myIntent.putExtra("northSouthAngle", northSouthAngle);
		     // The start and end hour and minute fields are sent as they stand; nothing in this
		     // class assigns them, so each goes out as 0.
		     myIntent.putExtra("mHourS", mHourS);
		     myIntent.putExtra("mMinuteS", mMinuteS);
		     myIntent.putExtra("mHourE", mHourE);
		     myIntent.putExtra("mMinuteE", mMinuteE);
		     myIntent.putExtra("switches", switches);
	         startActivity(myIntent);
	         // Finishing here means backing out of ScheduleOutput skips this screen.
	         finish();
		}
}
