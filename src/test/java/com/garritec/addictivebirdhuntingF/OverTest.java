/*
 * Drives the Over screen set up through G.over and G.score: the new-record dialog takes a
 * nickname, the saved top ten shifts to fit it, and each button opens the next screen with score
 * and round set as that path needs.
 */
package com.garritec.addictivebirdhuntingF;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OverTest {

	private SharedPreferences settings;

	@Before
	public void start() {
		Play.start();
		settings = RuntimeEnvironment.getApplication().getSharedPreferences("ADDICTIVE_BIRD_HUNTING", Context.MODE_PRIVATE);
	}

	@Test
	public void againRecordsATopTenScoreAndStartsANewGame() {
		SharedPreferences.Editor editor = settings.edit();
		// A full table with scores 100 down to 10, so S5 holds 50.
		for (int i = 0; i < 10; ++i) editor.putString("N" + i, "P" + i).putInt("S" + i, 100 - 10 * i);
		editor.commit();
		Over over = end(true, 50);
		Play.press(over, R.id.buttonAgain);
		nickname("Ann");

		// The new 50 ties with P5 and goes below it, at index 6; everything after moves down one
		// and P9 drops out.
		assertEquals("P5", settings.getString("N5", ""));
		assertEquals("Ann", settings.getString("N6", ""));
		assertEquals(50, settings.getInt("S6", 0));
		assertEquals("P8", settings.getString("N9", ""));
		// Playing again starts over at score 0 and round 1.
		assertEquals(0, G.score);
		assertEquals(1, G.round);
		Play.next(over, Game.class);
	}

	@Test
	public void goOnAdvancesTheRoundAndKeepsTheScore() {
		G.round = 1;
		Over over = end(false, 30);
		Play.press(over, R.id.buttonGoon);
		// Going on after a cleared round adds one to the round and keeps the score.
		assertEquals(2, G.round);
		assertEquals(30, G.score);
		Play.next(over, Game.class);
	}

	@Test
	public void anEmptyNicknameIsStoredPerPath() {
		Over over = end(true, 20);
		Play.press(over, R.id.buttonMenu);
		nickname("");
		// An empty nickname saved on the menu path is stored as Unknown.
		assertEquals("Unknown", settings.getString("N0", ""));
		Play.next(over, Menu.class);

		over = end(true, 30);
		Play.press(over, R.id.buttonAgain);
		nickname("");
		// On the again path an empty nickname is stored as the default name, and 30 beats the
		// earlier 20, pushing Unknown down to index 1.
		assertEquals("无名", settings.getString("N0", ""));
		assertEquals("Unknown", settings.getString("N1", ""));
		Play.next(over, Game.class);
	}

	private static Over end(boolean over, int score) {
		G.over = over;
		G.score = score;
		return Robolectric.buildActivity(Over.class).setup().get();
	}

	private static void nickname(String name) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog found must be the new-record one, not some other.
		assertEquals("新记录!", shadowOf(dialog).getTitle().toString());
		((EditText)shadowOf(dialog).getView()).setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs work posted to the main thread by the click before the checks read it.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
