/*
 * Helpers for the screen tests: starting from Main as the launcher does, pressing a view with a
 * down and up touch, reading a view's text, and following the intent a screen started into the
 * next screen.
 */
package com.garritec.addictivebirdhuntingF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Steps shared by the screen tests: the program's own start, a finger on a view, a view's text,
 * and the screen that opens next.
 */
class Play {

	static Main start() {
		// Gives every media source default info so players created from raw resources can be
		// prepared under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	static void press(Activity activity, int id) {
		// Down then up matches both kinds of listener, those acting on ACTION_DOWN and those
		// acting on ACTION_UP.
		activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	static String text(Activity activity, int id) {
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// Taking the next started intent consumes it, so each call sees only the screen opened
		// after the previous one.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertTrue(from.isFinishing());
		// The next screen is built from the same intent, so it gets the extras it was started
		// with.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
