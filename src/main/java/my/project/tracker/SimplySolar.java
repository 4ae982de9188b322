/*
 * The app's first screen: it shows the main layout, and its start handler opens ManualCalc.
 */
package my.project.tracker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Start screen: its button opens ManualCalc, and every "back" and "reset" of the app returns here.
 */
public class SimplySolar extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	/**
	 * Takes the clicked View, the form an XML onClick handler needs, and never calls finish.
	 */
	public void start(View view) {
		startActivity(new Intent(this, ManualCalc.class));
	}
}
