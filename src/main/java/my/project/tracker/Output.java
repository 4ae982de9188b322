/*
 * Shows the solar panel's north-south tilt angle passed in from the previous screen and routes the
 * user onward. onCreate copies the time, date, location, daylight-saving flag and both panel
 * angles out of the launching Intent into fields. It rounds both angles to two decimals and
 * displays only the north-south one. The click handlers then forward subsets of those fields to
 * the compass, angle and schedule screens, so they rely on onCreate having run first.
 */
package my.project.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class Output extends Activity {
	private static final String DEBUG_TAG = "Log";
	int	Hour, Minute, Year, Month, Day;
	double longitude, latitude;
	boolean dst;
	double northSouthAngle, eastWestAngle;
	boolean angleN = false;

	 @Override
     public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.output2);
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
	     // Rounds to two decimals by scaling, rounding and unscaling: 34.567 becomes 3456.7, then
	     // 3457, then 34.57.
	     northSouthAngle *= 100;
	     northSouthAngle = Math.round(northSouthAngle);
	     northSouthAngle /= 100;
	     eastWestAngle *= 100;
	     eastWestAngle = Math.round(eastWestAngle);
	     eastWestAngle /= 100;
	     TextView angles = (TextView)findViewById(R.id.textView1);
	     angles.setText(northSouthAngle + "°");
	     }
		/**
		 * Starts SimplySolar anew and finishes this screen so it leaves the back stack.
		 */
		public void backView2(View view) {
			Intent myIntent = new Intent(this, SimplySolar.class);
	        startActivity(myIntent);
	        finish();
		}
		public void goToToolN(View view) {
			Intent myIntent = new Intent(this, AndroidCompass.class);
			myIntent.putExtra("northSouthAngle", northSouthAngle);
			angleN = true;
			myIntent.putExtra("angleN", angleN);
			myIntent.putExtra("latitude", latitude);
			myIntent.putExtra("longitude", longitude);
	        startActivity(myIntent);
		}
		public void goToToolE0(View view) {
			Intent myIntent = new Intent(this, Angle.class);
			myIntent.putExtra("northSouthAngle", northSouthAngle);
	        // The east-west angle is sent as 0 here, not the stored value.
	        myIntent.putExtra("eastWestAngle", 0);
	        startActivity(myIntent);
		}
		public void scheduleButton(View view) {
			Intent myIntent = new Intent(this, ScheduleOutput.class);
			myIntent.putExtra("latitude", latitude);
		    myIntent.putExtra("longitude", longitude);
		    myIntent.putExtra("Day", Day);
		    myIntent.putExtra("Minute", Minute);
		    myIntent.putExtra("Year", Year);
		    myIntent.putExtra("Hour", Hour);
		    myIntent.putExtra("Month", Month);
		    myIntent.putExtra("dst", dst);
			// A switch count of 2 makes ScheduleOutput build the two-switch schedule: one switch
			// at sunrise and one midway to sunset.
			myIntent.putExtra("switches", 2);
			myIntent.putExtra("northSouthAngle", northSouthAngle);
			myIntent.putExtra("eastWestAngle", eastWestAngle);
	        startActivity(myIntent);
		}
	}
