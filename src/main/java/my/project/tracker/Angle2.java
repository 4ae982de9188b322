/*
 * Shows live accelerometer readings and an east-west tilt, revealing the continue button only
 * while the tilt is within 2.5° of the eastWestAngle passed in the intent. The tilt is computed as
 * in Angle's X-axis branch, in whole degrees. The button's handler opens SimplySolar and closes
 * this screen.
 */
package my.project.tracker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Angle2 extends Activity implements SensorEventListener{


	private TextView textview;
	double eastWestAngle;
	double northSouthAngle;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main4);
		

		Bundle extras = getIntent().getExtras();
		 eastWestAngle = extras.getDouble("eastWestAngle");

		textview = (TextView)findViewById(R.id.textViewAngle);
		SensorManager sensorManager =
			(SensorManager)getSystemService(SENSOR_SERVICE);
		sensorManager.registerListener(
				this,
				sensorManager.getDefaultSensor(
						Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_FASTEST);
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
		
		double size = Math.sqrt(x*x + y*y + z*z);
		
		double angle2;

		// Example: x/size = 0.5 gives acos 60°, which rounds to 60, minus 90 is -30, negated 30.0.
		angle2 = (Math.round(
				Math.toDegrees(Math.acos(x/size)))  - 90 )* -1.0;
		if (angle2 < -90)
			angle2 = -90;
		if (angle2 >90)
			angle2 = 90;
		
		Button buttonAngle = (Button)findViewById(R.id.buttonAngle);
		View mlayout = findViewById(R.id.laidout);
		if ((angle2 < eastWestAngle + 2.5) && (angle2 > eastWestAngle - 2.5))
		{
				mlayout.setBackgroundColor(Color.GREEN);
				// GONE rather than INVISIBLE also frees the button's layout space while the tilt
				// is out of range.
				buttonAngle.setVisibility(View.VISIBLE);
			
		}
		else
		{
				mlayout.setBackgroundColor(Color.RED);
				buttonAngle.setVisibility(View.GONE);
		}
		
		// Replaces the whole text on each event, then appends the target angle below the readings.
		textview.setText("Accelerometer \nX: " + x + " Y: " + y + " Z: " + z +
				"\nAngle2: " + angle2 + "\n" );
		textview.append("EWA: " + eastWestAngle);
	}
	@Override
	protected void onDestroy() {
		// Unregistering here stops sensor events reaching a destroyed activity.
		super.onDestroy();
		((SensorManager)getSystemService(SENSOR_SERVICE)).unregisterListener(this);
	}

	public void backViewAngle2(View view)
	{
		
		Intent myIntent = new Intent(this, SimplySolar.class);
		startActivity(myIntent);
		finish();

	}

}
