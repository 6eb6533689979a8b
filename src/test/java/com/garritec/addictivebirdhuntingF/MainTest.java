/*
 * Saves effects as off before launch, then checks that Main reads it while music keeps its default
 * of on, prepares looping menu music, and hands over to Menu, which starts the music.
 */
package com.garritec.addictivebirdhuntingF;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as the launcher does and follows it into Menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void startFillsGAndOpensMenu() {
		// Committed synchronously so the value is stored before Main reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("ADDICTIVE_BIRD_HUNTING", Context.MODE_PRIVATE).edit().putBoolean("effects", false).commit();
		Main main = Play.start();

		assertTrue(G.music);
		assertFalse(G.effects);
		assertTrue(G.sdBackground.isLooping());
		Play.next(main, Menu.class);
		assertTrue(G.sdBackground.isPlaying());
	}
}
