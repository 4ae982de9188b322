/*
 * Lets the user pick a date and time, enter longitude and latitude with a daylight-saving option,
 * and computes panel angles from them. onCreate seeds Year, Month, Day, Hour and Minute from the
 * current clock and shows them. The picker buttons open managed dialogs built in onCreateDialog,
 * whose listeners write back into those fields and refresh the labels. sendData parses and
 * range-checks the coordinates, builds Sunrise, Sunset and SolarAngleCalculator for the chosen
 * moment, and passes the inputs, both angles and a noSun flag to Output, closing this screen.
 */
package my.project.tracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

public class ManualCalc extends Activity {

	static final int DATE_DIALOG_ID = 0;
	static final int TIME_DIALOG_ID = 1;
	private TextView mTimeDisplay, mDateDisplay;
	private Button mPickTime, mPickDate;
	private int Hour;
	private int Minute;
	private int Day;
	private int Year;
	/**
	 * Month is held as 1 to 12; the date picker works in 0 to 11, so it is converted when read
	 * from the picker and when the picker is opened.
	 */
	private int Month;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.main2);

		mTimeDisplay = (TextView) findViewById(R.id.timeDisplay);
		mPickTime = (Button) findViewById(R.id.pickTime);

		mDateDisplay = (TextView) findViewById(R.id.dateDisplay);
		mPickDate = (Button) findViewById(R.id.pickDate);

		mPickTime.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				showDialog(TIME_DIALOG_ID);
			}
		});

		mPickDate.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				showDialog(DATE_DIALOG_ID);
			}
		});


		Calendar c = Calendar.getInstance();
		Year = c.get(Calendar.YEAR);
		Month = c.get(Calendar.MONTH) + 1;
		Day = c.get(Calendar.DAY_OF_MONTH);

		Hour = c.get(Calendar.HOUR_OF_DAY);
		Minute = c.get(Calendar.MINUTE);
		Log.v("Manual Calc", " Month " + Month);

		// display the current date and time
		updateDisplay();
		updateDisplayTime();
	}

	
	public void backView(View view)
	{

		Intent myIntent = new Intent(this, SimplySolar.class);
		startActivity(myIntent);
		finish();
	}

	private TimePickerDialog.OnTimeSetListener mTimeSetListener =
	    new TimePickerDialog.OnTimeSetListener() {
	        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
	            Hour = hourOfDay;
	            Minute = minute;
	            updateDisplayTime();
	        }
	    };
	    
	    private DatePickerDialog.OnDateSetListener mDateSetListener =
	    new DatePickerDialog.OnDateSetListener() {
	        public void onDateSet(DatePicker view, int year, 
	                              int monthOfYear, int dayOfMonth) {
	            Year = year;
	            Month = monthOfYear + 1; // picker months are 0 - 11
	            Day = dayOfMonth;
	            updateDisplay();
	        }
	    };

		 @Override
	protected Dialog onCreateDialog(int id) {
		        // Android calls this only on the first showDialog for each id and reuses that
		        // dialog afterwards, so its starting values come from these fields at that first
		        // moment.
		        switch (id) {
		        case DATE_DIALOG_ID:
		            return new DatePickerDialog(this,
		                        mDateSetListener,
		                        Year, Month - 1, Day);
		        case TIME_DIALOG_ID:
		            // false selects a 12-hour clock in the picker, while Hour itself stays in 0 to
		            // 23.
		            return new TimePickerDialog(this,
		                    mTimeSetListener, Hour, Minute, false);
		        }
		        // Any other id yields no dialog.
		        return null;
		    }


		 /**
		  * Shows month, day and year joined by hyphens, month first and without zero padding,
		  * followed by a space.
		  */
		 private void updateDisplay() {
			    this.mDateDisplay.setText(
			                new StringBuilder()
			                        .append(Month).append("-")
			                        .append(Day).append("-")
			                        .append(Year).append(" ")
			            );
		}

		 private void updateDisplayTime() {
			    this.mTimeDisplay.setText(
			            new StringBuilder()
			                    .append(pad(Hour)).append(":")
			                    .append(pad(Minute)));

			}

		 /**
		  * Two-digit padding for the time label: 7 becomes 07, 12 stays 12.
		  */
		 private static String pad(int c) {
			    if (c >= 10)
			        return String.valueOf(c);
			    else
			        return "0" + String.valueOf(c);
			}
		
		public void sendData(View button)
		{
			EditText editLongBox = (EditText)findViewById(R.id.EditLong);
	        EditText editLatBox = (EditText)findViewById(R.id.EditLat);
	        CheckBox DSTCheckbox = (CheckBox)findViewById(R.id.CheckBoxDST);

			boolean dst = DSTCheckbox.isChecked();
			
		try
		{
			// Empty or non-numeric text makes parseDouble throw NumberFormatException, caught
			// below to show a toast instead of leaving the screen.
			double longitude = Double.parseDouble(editLongBox.getText().toString());
	        double latitude = Double.parseDouble(editLatBox.getText().toString());
            // Out-of-range coordinates keep the user on this screen with a toast. Longitude is
            // checked against ±180, latitude against ±90.
            if (longitude >= -180 && longitude <= 180 && latitude >= -90 && latitude <= 90)
            {
			// Both are built for the picked date only; the picked time reaches the calculation
			// through Hour and Minute.
			Sunrise sR = new Sunrise(latitude, longitude, Day, Month, Year);
			Sunset sS = new Sunset(latitude, longitude, Day, Month, Year);
			Log.v("log", sR.sunriseTime(dst) + "");
			Log.v("log", sS.sunsetTime(dst) + "");
			
			SolarAngleCalculator module = new SolarAngleCalculator(sR, sS, Hour, Minute, dst);
			
			double northSouthAngle = module.northSouthPanelAngle();
			double eastWestAngle = module.eastWestPanelAngle();

			boolean noSun = false;
			// noSun is set when the calculator's universal time is later than sunsetTime(dst) plus
			// 12 or earlier than sunriseTime(dst); either way Output still opens.
			if ((module.getUniversalTime() > sS.sunsetTime(dst) + 12) || (module.getUniversalTime() < sR.sunriseTime(dst)))
				noSun = true;

			
	        // Output receives Month in the 1 to 12 form.
	        Intent myIntent = new Intent(this, Output.class);

	        myIntent.putExtra("latitude", latitude);
	        myIntent.putExtra("longitude", longitude);
	        myIntent.putExtra("Day", Day);
	        myIntent.putExtra("Minute", Minute);
	        myIntent.putExtra("Year", Year);
	        myIntent.putExtra("Hour", Hour);
	        myIntent.putExtra("Month", Month);
	        myIntent.putExtra("dst", dst);
	        myIntent.putExtra("northSouthAngle", northSouthAngle);
	        myIntent.putExtra("eastWestAngle", eastWestAngle);
	        myIntent.putExtra("noSun", noSun);


	        startActivity(myIntent);
			// Closing here means backing out of Output does not return to this form.
			finish();
            }
            else
            {
            	Toast.makeText(getApplicationContext(), "Coordinates Out Of Range", Toast.LENGTH_LONG).show();
            }
			}
			catch (NumberFormatException e)
			{
				Toast.makeText(getApplicationContext(), "Please Enter Coordinates", Toast.LENGTH_LONG).show();
			}
			catch (NullPointerException e)
			{
				Toast.makeText(getApplicationContext(), "Please Enter Coordiantes", Toast.LENGTH_LONG).show();
			}
		}

}
