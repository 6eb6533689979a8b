/*
 * Turns both sound toggles off in Options and checks that leaving applies them to G, saves them,
 * and stops the music; then turns music back on in a new Options and checks it plays again.
 */
package com.garritec.addictivebirdhuntingF;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

	@Test
	public void togglesAreAppliedSavedAndFollowed() {
		Play.start();
		Options options = Robolectric.buildActivity(Options.class).setup().get();
		// Play.start leaves music on by default, so it is already playing.
		assertTrue(G.sdBackground.isPlaying());
		((ToggleButton)options.findViewById(R.id.toggleMusic)).setChecked(false);
		((ToggleButton)options.findViewById(R.id.toggleEffects)).setChecked(false);
		Play.press(options, R.id.buttonMenu);

		SharedPreferences settings = options.getSharedPreferences("ADDICTIVE_BIRD_HUNTING", Context.MODE_PRIVATE);
		// The preference defaults are the opposite of the expected values, so a missing key fails
		// the check.
		assertFalse(G.music || G.effects || settings.getBoolean("music", true) || settings.getBoolean("effects", true));
		assertFalse(G.sdBackground.isPlaying());
		Play.next(options, Menu.class);

		// Turning music back on starts it again.
		options = Robolectric.buildActivity(Options.class).setup().get();
		// The stop from the first visit still holds when Options opens again.
		assertFalse(G.sdBackground.isPlaying());
		((ToggleButton)options.findViewById(R.id.toggleMusic)).setChecked(true);
		Play.press(options, R.id.buttonMenu);
		assertTrue(G.music && settings.getBoolean("music", false) && G.sdBackground.isPlaying());
	}
}
