/*
 * Saves seven rows of the table, opens Scores, and checks the split into ranks 1 to 5 and 6 to 10,
 * the defaults for the empty ranks, and the menu button's return to Menu.
 */
package com.garritec.addictivebirdhuntingF;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

	@Test
	public void showsTheSavedTableInRankOrder() {
		Play.start();
		SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("ADDICTIVE_BIRD_HUNTING", Context.MODE_PRIVATE).edit();
		// Seven rows with scores 70 down to 10 leave ranks 8 to 10 empty.
		for (int i = 0; i < 7; ++i) editor.putString("N" + i, "P" + i).putInt("S" + i, 70 - 10 * i);
		editor.commit();
		Scores scores = Robolectric.buildActivity(Scores.class).setup().get();

		assertEquals("P0\nP1\nP2\nP3\nP4", Play.text(scores, R.id.textHighNames));
		assertEquals("70\n60\n50\n40\n30", Play.text(scores, R.id.textHighScores));
		// The three unsaved ranks show the default name with score 0.
		assertEquals("P5\nP6\n无名\n无名\n无名", Play.text(scores, R.id.textLowNames));
		assertEquals("20\n10\n0\n0\n0", Play.text(scores, R.id.textLowScores));
		Play.press(scores, R.id.buttonMenu);
		Play.next(scores, Menu.class);
	}
}
