/*
 * Guides the user to tilt the phone to a target angle using the accelerometer, then lets them move
 * on once aligned. onCreate reads both target angles and angleN from the intent, registers for
 * accelerometer events at the fastest rate and shows a one-step instruction dialog. Each event
 * computes a tilt from gravity: along the Y axis with two decimals when angleN is true, compared
 * with northSouthAngle, otherwise along the X axis in whole degrees, compared with eastWestAngle.
 * The result colours the layout, relabels the button and sets aligned, which backViewAngle reads
 * to choose between the Finish screen and simply closing.
 */
package my.project.tracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Angle extends Activity implements SensorEventListener{


	double angle1;
	double angle2;
	private TextView textview;
	double northSouthAngle;
	double eastWestAngle;
	boolean angleN = false;
	/**
	 * Rewritten on every accelerometer event, so it reflects only the latest reading at the moment
	 * the button is pressed.
	 */
	boolean aligned = false;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main3);
		
		Bundle extras = getIntent().getExtras();
		 northSouthAngle = extras.getDouble("northSouthAngle");
		 eastWestAngle = extras.getDouble("eastWestAngle");
		 angleN = extras.getBoolean("angleN");

		textview = (TextView)findViewById(R.id.textViewAngle);
		SensorManager sensorManager =
			(SensorManager)getSystemService(SENSOR_SERVICE);
		sensorManager.registerListener(
				this,
				sensorManager.getDefaultSensor(
						Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_FASTEST);
		
		
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.sample);
		dialog.setTitle("Instructions");
		dialog.setCancelable(true);
		Button button = (Button)dialog.findViewById(R.id.button1);
		final TextView text = (TextView)dialog.findViewById(R.id.textView1);
		ImageView image = (ImageView)dialog.findViewById(R.id.imageView1);
		text.setText("Tilt the panel and phone until you get the green light. Lock the panel in place. Easy, right?");
		image.setImageResource(R.drawable.step4small);
		button.setText("Done");

		 button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
			    dialog.cancel();
			    
			}
		});
		dialog.show();
}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
		{
			getAccelerometer(event);
		}
	}
	private void getAccelerometer(SensorEvent event) {
		float[] values = event.values;

		float x = values[0];
		float y = values[1];
		float z = values[2];
		double angle3;


		// Length of the gravity vector; dividing one component by it gives the cosine of the angle
		// between that axis and gravity.
		double size = Math.sqrt(x*x + y*y + z*z);

		// Example: y/size = 0.5 gives acos 60°, minus 90 is -30, negated 30.00, so tilting one way
		// reads positive; with the phone lying flat y is 0 and the reading is 0.
		if (angleN){
			// Tilt along the Y axis, rounded to two decimals
			angle3 = Math.round(
					(Math.toDegrees(Math.acos(y/size))  - 90.0)*100.0)/100.0 * -1.0;
			if (angle3 < -90)
				angle3 = -90;
				
			if (angle3 >90)
				angle3 = 90;
			
			View mlayout = findViewById(R.id.laidout);
			Button buttonAngle = (Button)findViewById(R.id.buttonAngle);
			TextView currentAngle = (TextView)findViewById(R.id.currentAngle);
			TextView givenAngle = (TextView)findViewById(R.id.givenAngle);
				
			// The window is 2.5° either side with strict bounds: for a target of 30, a reading of
			// 32.4 turns green but 32.5 stays red.
			if ((angle3 < northSouthAngle + 2.5) && (angle3 > northSouthAngle - 2.5))
			{
					mlayout.setBackgroundColor(Color.GREEN);
					currentAngle.setTextColor(Color.WHITE);
					buttonAngle.setText("Aligned!");
					aligned = true;
				
			}
			else
			{
					mlayout.setBackgroundColor(Color.RED);
					currentAngle.setTextColor(Color.WHITE);
					buttonAngle.setText("Back");
					aligned = false;
			}

			currentAngle.setText(angle3 + "°");
			givenAngle.setText(northSouthAngle + "°");
			
		}
		else
		{
			// Tilt along the X axis, rounded to whole degrees
			angle3 = (Math.round(
					Math.toDegrees(Math.acos(x/size)))  - 90 )* -1.0;
			// Rounding happens before subtracting 90, so the X reading is always a whole number
			// shown with a trailing .0, e.g. x/size = 0.5 gives 30.0.
			if (angle3 < -90)
				angle3 = -90;
			if (angle3 >90)
				angle3 = 90;
			
			View mlayout = findViewById(R.id.laidout);
			Button buttonAngle = (Button)findViewById(R.id.buttonAngle);
			TextView currentAngle = (TextView)findViewById(R.id.currentAngle);
			TextView givenAngle = (TextView)findViewById(R.id.givenAngle);
				
			if ((angle3 < eastWestAngle + 2.5) && (angle3 > eastWestAngle - 2.5))
			{
					mlayout.setBackgroundColor(Color.GREEN);
					currentAngle.setTextColor(Color.WHITE);
					buttonAngle.setText("Aligned!");
					aligned = true;

			}
			else
			{
					mlayout.setBackgroundColor(Color.RED);
					currentAngle.setTextColor(Color.WHITE);
					buttonAngle.setText("Back");
					aligned = false;
			}

			currentAngle.setText(angle3 + "°");
			givenAngle.setText(eastWestAngle + "°");
		}
		
		}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		((SensorManager)getSystemService(SENSOR_SERVICE)).unregisterListener(this);
	}

	public void backViewAngle(View view)
	{
		
		// Aligned leads on to the Finish screen; otherwise closing this activity returns to
		// whatever screen is beneath it.
		if (aligned)
		{
		
		Intent myIntent = new Intent(this, Finish.class);
		startActivity(myIntent);
		finish();
		}
		else
		{
			finish();
		}
	}

}
