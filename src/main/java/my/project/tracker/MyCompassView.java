/*
 * Draws two lines from the view's centre: a fixed white one straight up, and a red one turned by
 * the negated heading so that it keeps pointing north as the phone rotates. AndroidCompass pushes
 * each new heading through updateDirection, which stores it and requests a redraw. onDraw then
 * reads the stored heading.
 */
package my.project.tracker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Compass face: a white line for the phone's own direction (up the screen) and a red line towards
 * north, turned back by the heading. The two meet when the phone points north.
 */
public class MyCompassView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	// The heading in whole degrees, 0 to 359, as AndroidCompass last gave it.
	int direction;

	public MyCompassView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStrokeWidth(6);
	}

	/**
	 * invalidate only schedules onDraw, so several updates between frames draw just the last
	 * heading.
	 */
	public void updateDirection(int direction) {
		this.direction = direction;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The line length is 90% of half the smaller side, so both lines stay inside the view in
		// either orientation.
		float x = getWidth() / 2f, y = getHeight() / 2f, length = Math.min(x, y) * 0.9f;
		// Negating turns the red line counter-clockwise: at heading 90 (phone facing east), sin is
		// −1 and cos is 0, so the line points straight left.
		double north = Math.toRadians(-direction);
		paint.setColor(Color.WHITE);
		canvas.drawLine(x, y, x, y - length, paint);
		paint.setColor(Color.RED);
		canvas.drawLine(x, y, x + length * (float) Math.sin(north), y - length * (float) Math.cos(north), paint);
	}
}
