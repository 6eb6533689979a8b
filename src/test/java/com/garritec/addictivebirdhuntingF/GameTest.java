/*
 * Reaches Game the way a player does, from Main through the Menu play button, then steps the round
 * by calling update directly and shoots with touches, so no draw thread is needed. Checks single
 * and multiple hits, reloading, lost hearts and what Over shows.
 */
package com.garritec.addictivebirdhuntingF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private Game game;

	@Before
	public void playFromMenu() {
		Play.start();
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		Play.press(menu, R.id.buttonPlay);
		game = Play.next(menu, Game.class);
	}

	@Test
	public void roundShotBirdByBirdIsCleared() {
		// The 2000-step cap ends the loop even if the round never finishes.
		for (int step = 0; step < 2000 && !game.isFinishing(); ++step) {
			game.update();
			// Shooting removes birds from the vector, so the loop walks a copy.
			for (Game.Bird bird : new java.util.ArrayList<Game.Bird>(game.birds)) {
				// With no shells a touch only reloads; the next touch hits the bird's centre, half
				// of 48 by 40.
				if (game.shells == 0) touch(0, 0);
				touch(bird.x + 24, bird.y + 20);
			}
		}
		assertFalse(G.over);
		// Ten single hits in round 1 give 10 × 1 × 1 × 1 = 10 each, 100 in all.
		assertEquals(10 * 10, G.score);
		Over over = Play.next(game, Over.class);
		assertEquals("继续", Play.text(over, R.id.textTitle));
		assertEquals("你的分数: 100", Play.text(over, R.id.textScore));
	}

	@Test
	public void shotsReloadsAndHearts() {
		G.round = 2;
		Game.Bird first = new Game.Bird(), second = new Game.Bird();
		first.x = second.x = first.y = second.y = 100;
		game.birds.add(first);
		game.birds.add(second);
		touch(120, 120);
		// Both birds sit under the shot in round 2: 10 × 2 × 2 hits × 2 multiplier = 80.
		assertEquals(2 * 10 * 2 * 2, G.score);
		assertTrue(game.birds.isEmpty());

		touch(0, 0);
		touch(0, 0);
		// Shells went 3, 2, 1, 0, so this touch reloads instead of firing and the score stays 80.
		touch(120, 120);
		assertEquals(3, game.shells);
		assertEquals(80, G.score);

		first.x = 479;
		first.speed = 5;
		game.birds.add(first);
		// From x 479 at speed 5 the bird reaches 484, past 480, so it leaves and costs a heart.
		game.update();
		assertEquals(2, game.hearts);
		assertFalse(game.isFinishing());

		game.hearts = 1;
		first.x = 479;
		game.birds.add(first);
		game.update();
		assertTrue(G.over);
		Over over = Play.next(game, Over.class);
		assertEquals("游戏结束", Play.text(over, R.id.textTitle));
	}

	private void touch(float x, float y) {
		// Coordinates are scaled to pixels so that onTouch's conversion gives back these 480x320
		// units.
		game.findViewById(R.id.SVGame).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, G.getX(x), G.getY(y), 0));
	}
}
