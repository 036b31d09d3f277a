/*
 * Wraps a GestureDetector whose callback listener is this object. The owning activity must forward
 * each touch to onTouchEvent; the detector then calls onFling and onDoubleTap, and these report to
 * the SimpleGestureListener passed to the constructor. Only flings that move more along x than
 * along y count, so vertical, short or slow flings are ignored.
 */
package com.melmelor.iasexam.gkquiz;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns the touches that it is handed into swipes and double taps for its listener.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {
	// Directions reported to onSwipe; left is a finger moving right to left.
	public static final int SWIPE_LEFT = 3;
	public static final int SWIPE_RIGHT = 4;

	/**
	 * Both limits apply to the x axis only: the distance is in pixels and the speed in pixels per
	 * second. For example, a fling from x=300 to x=100 travels 200 and passes, while one from 300
	 * to 250 travels 50 and is dropped.
	 */
	private static final int SWIPE_MIN_DISTANCE = 100;
	private static final int SWIPE_MIN_VELOCITY = 100;

	private final GestureDetector detector;
	private final SimpleGestureListener listener;

	public SimpleGestureFilter(Activity context, SimpleGestureListener listener) {
		this.detector = new GestureDetector(context, this);
		this.listener = listener;
	}

	public void onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// GestureDetector can pass a null first event when it never saw the matching down, which
		// leaves no start point to measure from.
		if (e1 == null) {
			return false;
		}
		float distanceX = e2.getX() - e1.getX();
		// A fling counts only if it travels further along x than along y, more than 100 px along
		// x, and faster than 100 px/s along x. For example, 300 to 100 gives distanceX = -200,
		// which is reported as SWIPE_LEFT.
		if (Math.abs(distanceX) > Math.abs(e2.getY() - e1.getY())
				&& Math.abs(distanceX) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_MIN_VELOCITY) {
			listener.onSwipe(distanceX < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
			return true;
		}
		return false;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		listener.onDoubleTap();
		// Returning true tells the detector that the double tap was consumed.
		return true;
	}

	public interface SimpleGestureListener {
		void onSwipe(int direction);

		void onDoubleTap();
	}
}
