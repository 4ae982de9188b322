/*
 * Shows a compass that points at true north and walks the user through aligning a panel with it.
 * onCreate shows a two-step instruction dialog and reads the target panel angles and the position
 * from the launching intent. It then derives the magnetic declination for that position and
 * registers an orientation listener. Each sensor event adds the declination to the heading and
 * pushes a whole-degree value to the compass view. goToAngle forwards both panel angles and the
 * angleN flag to the Angle screen and closes this one.
 */
package my.project.tracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.List;

public class AndroidCompass extends Activity {
	private MyCompassView myCompassView;

	/**
	 * Static, so it is shared by every instance; onDestroy unregisters through it only when
	 * sensorRunning is true.
	 */
	private static SensorManager mySensorManager;
	private boolean sensorRunning;
	private float declination;
	
	double northSouthAngle;
	double eastWestAngle;
	boolean angleN;
	double latitude;
	double longitude;
	/**
	 * Counts clicks on the instruction dialog button: the first click shows the next step, the
	 * second and any later one closes the dialog.
	 */
	int pressed = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mycompassview2);
		
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.sample);
		dialog.setTitle("Instructions");
		dialog.setCancelable(true);
		final Button button = (Button)dialog.findViewById(R.id.button1);
		final TextView text = (TextView)dialog.findViewById(R.id.textView1);
		final ImageView image = (ImageView)dialog.findViewById(R.id.imageView1);
		 button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
			    pressed++;
				switch(pressed)
				{
				
				case 1:
					text.setText("Match up the red and white lines by rotating the panel with the phone. Click 'Aligned with North'.");
					image.setImageResource(R.drawable.step3small);
					button.setText("Done");
					break;
				default:
					break;
				}
				
				if (pressed>1)
				{
					dialog.cancel();
				}
				
			}
			
		});
		 
			dialog.show();	 
		 
		// Assumes the launching intent carries extras; latitude and longitude are read only to
		// compute the declination and are not passed on to Angle.
		Bundle extras = getIntent().getExtras();
		 northSouthAngle = extras.getDouble("northSouthAngle");
		 eastWestAngle = extras.getDouble("eastWestAngle");
		 angleN = extras.getBoolean("angleN");
		 latitude = extras.getDouble("latitude");
		 longitude = extras.getDouble("longitude");

		 Calendar c = Calendar.getInstance();
			// Declination is taken for the current time.
			long millis = c.getTimeInMillis();

			// Magnetic declination at the given position, used to turn the heading towards true north
			GeomagneticField gf = new GeomagneticField((float) latitude, (float) longitude, 0,
					millis);
			
			declination = gf.getDeclination();

		myCompassView = (MyCompassView)findViewById(R.id.mycompassview);

		mySensorManager 
		= (SensorManager)getSystemService(SENSOR_SERVICE);
		List<Sensor> mySensors = mySensorManager.getSensorList(
				Sensor.TYPE_ORIENTATION);


		// With no orientation sensor the activity closes, and sensorRunning stays false so
		// onDestroy skips unregistering.
		if (mySensors.size() > 0){
			mySensorManager.registerListener(
					mySensorEventListener, 
					mySensors.get(0),
					SensorManager.SENSOR_DELAY_NORMAL);
			sensorRunning = true;
			Toast.makeText(AndroidCompass.this,
					"Start ORIENTATION Sensor", 
					Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(AndroidCompass.this,
					"No ORIENTATION Sensor", 
					Toast.LENGTH_LONG).show();
			sensorRunning = false;
			finish();
		}
	}

	public void goToAngle(View view)
	{
		
		Intent myIntent = new Intent(this, Angle.class);
		myIntent.putExtra("northSouthAngle", northSouthAngle);
		myIntent.putExtra("eastWestAngle", eastWestAngle);
		myIntent.putExtra("angleN", angleN);
		startActivity(myIntent);
		// Closing this activity keeps it off the back stack, so leaving Angle does not come back
		// to the compass.
		finish();

	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (sensorRunning){
			mySensorManager.unregisterListener(mySensorEventListener);
		}
	}

	private SensorEventListener mySensorEventListener = new SensorEventListener() {

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	
		public void onSensorChanged(SensorEvent event) 
		{
			// values[0] is the azimuth in degrees; adding the declination can push it past a full
			// turn, e.g. 355 + 10 = 365, which the wrap below turns into 5.
			float angle = event.values[0] + declination;
			Log.v("ANDROID", declination + "");

			// Keep the corrected heading within 0..360
			if (angle >= 360)
				angle = angle - 360;
			else if (angle < 0)
				angle = angle + 360;
			if (angle < 0)
				angle = -1 * angle;
			
		    // The cast truncates toward zero, so a heading of 5.8 is shown as 5.
		    int angleDisplay = (int)angle;
			
			myCompassView.updateDirection(angleDisplay);

		}
		
	};
}
