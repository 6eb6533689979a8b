/*
 * Presses each menu button on a fresh Menu and checks the screen it opens; the play button must
 * also reset score to 0 and round to 1 and stop the menu music.
 */
package com.garritec.addictivebirdhuntingF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void start() {
		Play.start();
	}

	@Test
	public void eachButtonOpensItsScreen() {
		// Non-default values make the reset visible.
		G.score = 70;
		G.round = 3;
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		Play.press(menu, R.id.buttonPlay);
		Play.next(menu, Game.class);
		assertEquals(0, G.score);
		assertEquals(1, G.round);
		assertFalse(G.sdBackground.isPlaying());

		// The previous Menu finished on leaving, so each button gets a new one.
		menu = Robolectric.buildActivity(Menu.class).setup().get();
		Play.press(menu, R.id.buttonOptions);
		Play.next(menu, Options.class);

		menu = Robolectric.buildActivity(Menu.class).setup().get();
		Play.press(menu, R.id.buttonScores);
		Play.next(menu, Scores.class);
	}
}
