/*
 * Computes a day's panel switch schedule and shows it as a row of times with angle buttons
 * beneath. onCreate reads the date, location and switch count from the Intent, builds a Calendar
 * for that date in the device's default time zone, and asks SunriseSunset for that day's sunrise
 * and sunset. Those bound a Schedule, whose rows of {decimal hour, east-west angle} are rendered
 * column by column according to the switch count. Each row's angle is also kept in a field so the
 * matching goToToolE handler can open the Angle screen with it alongside the north-south angle.
 */
package my.project.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class ScheduleOutput extends Activity {
	private static final String DEBUG_TAG = "Log";
	boolean angleN = false;
	/**
	 * eastWestAngle, eastWestAngle2 and eastWestAngle3 hold the angles of the first, second and
	 * third columns; they stay 0 for columns the chosen switch count never fills, and the matching
	 * handler then sends 0.
	 */
	double northSouthAngle, eastWestAngle, eastWestAngle2, eastWestAngle3;


	 @Override
     public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
	     setContentView(R.layout.scheduleoutput);
	     Bundle extras = getIntent().getExtras(); 
	     int Hour = extras.getInt("Hour"); 
	     int Minute = extras.getInt("Minute"); 
	     int Year = extras.getInt("Year"); 
	     int Month = extras.getInt("Month"); 
	     int Day = extras.getInt("Day"); 
	     double longitude = extras.getDouble("longitude");
	     double latitude = extras.getDouble("latitude");
	     boolean dst = extras.getBoolean("dst");
	     northSouthAngle = extras.getDouble("northSouthAngle");
	     // switches is 0 when the extra is missing; none of the branches below then runs and
	     // nothing is written to the columns.
	     int switches = extras.getInt("switches");
	     boolean useSunRiseSetCheckBox = extras.getBoolean("useSunRiseSetCheckBox");

	     //***** calculate sunRise and sunSet *******
	     //**************** used for schedule ********************************
	     
	     Sunrise sR2 = new Sunrise(latitude,longitude, Day, Month, Year);
	     Sunset sS2 = new Sunset(latitude,longitude, Day, Month, Year);
	     SolarAngleCalculator module2 = new SolarAngleCalculator(sR2, sS2,  Hour, Minute, dst);
	    
	    
	         // initialise variables
	         SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm");
	         
	         // get a calendar instance, which defaults to "now"
	         Calendar calendar = Calendar.getInstance();
	         
	             // reset hour, minutes, seconds and millis
	             calendar.clear();
	             calendar.set(Calendar.HOUR, 0);
	             calendar.set(Calendar.MINUTE, 0);
	             calendar.set(Calendar.SECOND, 0);
	             calendar.set(Calendar.MILLISECOND, 0);

	             // next create the date portion
	             calendar.set(Calendar.DAY_OF_MONTH, Day);
	             // Calendar.MONTH is zero-based (0 is January) and Month comes as 1 to 12.
	             calendar.set(Calendar.MONTH, Month - 1);
	             calendar.set(Calendar.YEAR, Year);
	             TimeZone tz = TimeZone.getDefault();
	             calendar.setTimeZone(tz);

	         SunriseSunset calculator = new SunriseSunset();
	         // Both calls use the same date and time zone, so sunrise and sunset describe the same
	         // local day.
	         double sunrise = calculator.getSunrise(latitude, longitude, (calendar.getTime()), 
	        		 SolarEvent.OFFICIAL_ZENITH, tz);
	         double sunset = calculator.getSunset(latitude, longitude, (calendar.getTime()), 
	        		 SolarEvent.OFFICIAL_ZENITH, tz);
	         // Sunrise is the start and sunset the end; twoSwitch places its second switch midway
	         // between them.
	         Schedule sch = new Schedule(sunrise,sunset);
	             
	     TextView col1row1 = (TextView)findViewById(R.id.col1row1);
	     Button col1row2 = (Button)findViewById(R.id.col1row2);
	     TextView col2row1 = (TextView)findViewById(R.id.col2row1);
	     Button col2row2 = (Button)findViewById(R.id.col2row2);
	     TextView col3row1 = (TextView)findViewById(R.id.col3row1);
	     Button col3row2 = (Button)findViewById(R.id.col3row2);
	       	
	     // Which columns get filled depends on switches; a column's angle button is made visible
	     // only when that column is written.
	     double[][] sched = null;
	     if (switches==1) {
			    sched = sch.zeroSwitch();
				double time00d = sched[0][0];
				// A decimal hour splits into a whole hour and its fraction in minutes: 6.125 gives
				// hour 6 and 0.125 × 60 = 7.5 minutes, truncated to 7.
				double hour00d = Math.floor(time00d);
		        double minute00d = (time00d*60.0) - (hour00d*60.0);
		        int hour00 = (int)hour00d;
		        int minute00 = (int)minute00d;
				// Minutes under 10 get a leading zero, so 6.125 shows as 6:07, and a whole hour
				// such as 7.0 shows as 7:00; the hour itself is never padded.
				if (minute00 == 0) {
	        		col1row1.setText(hour00 + ":" + "00");   //sunrise/sunset hh:mm
	        	} else if (minute00 < 10 & minute00 > 0) {
		        	col1row1.setText(hour00 + ":" + 0 + minute00 );
				} else {
	        		col1row1.setText(hour00 + ":" + minute00 );
	        	}
	        	
				// The cast to long drops any fraction of the angle; zeroSwitch's angle is 0, so
				// this shows 0.0.
				double angle00d = (long)sched[0][1];
				eastWestAngle = angle00d;
				// Math.round returns a long and 100 is an int, so the division is whole-number:
				// 45.0 becomes 4500, then 45, displayed as "45.0".
				angle00d = Math.round(angle00d * 100) / 100;
				col1row2.setVisibility(View.VISIBLE);
				col1row2.setText(angle00d+ "");
	     }
	     if (switches==2) {
	    	 // twoSwitch gives two rows: sunrise with 45.0 in column one, and the midpoint between
	    	 // sunrise and sunset with -45.0 in column two.
	    	 sched = sch.twoSwitch();
	    	 
	    	 double time00d = sched[0][0];
	         double hour00d = Math.floor(time00d);
	         double minute00d = (time00d*60.0) - (hour00d*60.0);
	         int hour00 = (int)hour00d;
	         int minute00 = (int)minute00d;
	        	if (minute00 == 0) {
	        		col1row1.setText(hour00 + ":" + "00");   //sunrise/sunset hh:mm
	        	} else if ((minute00 < 10) & (minute00 > 0)) {
		        	col1row1.setText(hour00 + ":" + 0 + minute00 );
				} else {
	        		col1row1.setText(hour00 + ":" + minute00 );
	        	}    	 
		        
	         double angle00d = sched[0][1];
	         angle00d = Math.round(angle00d * 100) / 100;
	         col1row2.setVisibility(View.VISIBLE);
	         col1row2.setText(angle00d + "");
	         // The unrounded angle is stored for goToToolE, while the button shows the rounded
	         // text.
	         eastWestAngle = sched[0][1];
	         
	         double time01 = sched[1][0];
	         double hour01 = Math.floor(time01);
	         double minute01 = (time01*60.0) - (hour01*60.0);
	         int hour01i = (int)hour01;
	         int minute01i = (int)minute01;
	        	if (minute01i == 0) {
	        		col2row1.setText(hour01i + ":" + "00");   //sunrise/sunset hh:mm
	        	} else if ((minute01i < 10) & (minute01i > 0)) {
	        	col2row1.setText(hour01i + ":" + 0 + minute01i );
				} else {
	        		col2row1.setText(hour01i + ":" + minute01i );
	        	}
	        	// The second row's angle is what goToToolE2 sends.
	        	eastWestAngle2 = sched[1][1];
	        	double angle01d = sched[1][1];
		         angle01d = Math.round(angle01d * 100) / 100;
		         col2row2.setVisibility(View.VISIBLE);
		         col2row2.setText(angle01d + "");
	     
		  }
	     if (switches==3) {
		    double time00d = (long)sched[0][0];
			double hour00d = Math.floor(time00d);
	        double minute00d = (time00d*60.0) - (hour00d*60.0);
	        int hour00 = (int)hour00d;
	        int minute00 = (int)minute00d;
			double angle00d = (long)sched[0][1];
			eastWestAngle = angle00d;
			if (minute00 == 0) {
				col1row1.setText(hour00 + ":" + "00");   //sunrise/sunset hh:mm
	        } else if ((minute00 < 10) & (minute00 > 0)) {
	        	col1row1.setText(hour00 + ":" + 0 + minute00 );
			} else {
				col1row1.setText(hour00 + ":" + minute00 );
	        }
			angle00d = Math.round(angle00d * 100) / 100;
			col1row2.setVisibility(View.VISIBLE);
			col1row2.setText(angle00d+ "");
			
			
			double time01d = (long)sched[1][0];
			double hour01d = Math.floor(time01d);
	        double minute01d = (time01d*60.0) - (hour01d*60.0);
	        int hour01 = (int)hour01d;
	        int minute01 = (int)minute01d;
			if (minute01 == 0) {
				col2row1.setText(hour01 + ":" + "00");   //sunrise/sunset hh:mm
	        } else if ((minute01 < 10) & (minute01 > 0)) {
	        	col2row1.setText(hour01 + ":" + 0 + minute01 );
			} else {
				col2row1.setText(hour01 + ":" + minute01 );
	        }
				
			double angle01d = (long)sched[1][1];
			eastWestAngle2 = angle01d;
			angle01d = Math.round(angle01d * 100) / 100;
			col2row2.setVisibility(View.VISIBLE);
			col2row2.setText(angle01d+ "");
			
			
			double time02d = (long)sched[2][0];
			double hour02d = Math.floor(time02d);
	        double minute02d = (time02d*60.0) - (hour02d*60.0);
	        int hour02 = (int)hour02d;
	        int minute02 = (int)minute02d;
			if (minute02 == 0) {
				col3row1.setText(hour02 + ":" + "00");   //sunrise/sunset hh:mm
	        } else if ((minute02 < 10) & (minute02 > 0)) {
	        	col3row1.setText(hour02 + ":" + 0 + minute02 );
			} else {
				col3row1.setText(hour02 + ":" + minute02 );
	        }
				
			double angle02d = (long)sched[2][1];
			eastWestAngle3 = angle02d;
			angle02d = Math.round(angle02d * 100) / 100;
			col3row2.setVisibility(View.VISIBLE);
			col3row2.setText(angle02d+ "");
			}
		}
			public void backView2(View view) {
				// Only finishes, returning to whichever screen launched this one.
				finish();
			}
			/**
			 * goToToolE, goToToolE2 and goToToolE3 differ only in which column's stored east-west
			 * angle they pass to Angle.
			 */
			public void goToToolE(View view) {
				 Intent myIntent = new Intent(this, Angle.class);
				 myIntent.putExtra("northSouthAngle", northSouthAngle);
			     myIntent.putExtra("eastWestAngle", eastWestAngle);
			     startActivity(myIntent);
			}
			public void goToToolE2(View view) {
				 Intent myIntent = new Intent(this, Angle.class);
			     myIntent.putExtra("northSouthAngle", northSouthAngle);
			     myIntent.putExtra("eastWestAngle", eastWestAngle2);
			     startActivity(myIntent);
			}
			public void goToToolE3(View view) {
				 Intent myIntent = new Intent(this, Angle.class);
			     myIntent.putExtra("northSouthAngle", northSouthAngle);
			     myIntent.putExtra("eastWestAngle", eastWestAngle3);
			     startActivity(myIntent);
			}
	
}
