package com.garritec.addictivebirdhuntingF;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;

import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

/**
 * One round: ten birds fly across the forest, and the gun holds three shells. The round ends in
 * Over, with G.over true when the last heart is lost and false when all ten birds are gone.
 */
public class Game extends Activity {

	/**
	 * A bird in flight. Its frame counts steps, three to each of the five wing images.
	 */
	static class Bird {
		float x, y, speed;
		int frame;
	}

	static final int BIRDS = 10, BIRD_W = 48, BIRD_H = 40;

	Vector<Bird> birds = new Vector<Bird>();
	int sent, shells = 3, hearts = 3, wait, fireTime;
	float fireX, fireY;
	private Vector<float[]> kills = new Vector<float[]>(); //x, y and steps left of each effect
	private volatile boolean playing = true, running;
	private Random random = new Random();
	private Bitmap background, bullet, bullet_fired, fire, effect, heart_full, heart_lost;
	private Bitmap[] bird = new Bitmap[5];
	private SurfaceView SVGame;
	private Thread loop;
	private MediaPlayer sdAtmos;
	private SoundPool pool;
	private int sdBlast, sdLoad, sdKill, sdMultiplier, sdBurst, sdHiscore, sdLowscore;

	@Override
	public void onPause() {
		super.onPause();
		if (sdAtmos.isPlaying()) sdAtmos.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (G.music) sdAtmos.start();
	}

	@Override
	public void onDestroy() {
		playing = false;
		sdAtmos.release();
		pool.release();
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Renders the title bar not visible
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Renders the notification bar not visible
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.game);
        
        background = BitmapFactory.decodeResource(getResources(), R.drawable.forest_background);
        bird[0] = BitmapFactory.decodeResource(getResources(), R.drawable.bird_1_0);
        bird[1] = BitmapFactory.decodeResource(getResources(), R.drawable.bird_1_1);
        bird[2] = BitmapFactory.decodeResource(getResources(), R.drawable.bird_1_2);
        bird[3] = BitmapFactory.decodeResource(getResources(), R.drawable.bird_1_3);
        bird[4] = BitmapFactory.decodeResource(getResources(), R.drawable.bird_1_4);
        bullet = BitmapFactory.decodeResource(getResources(), R.drawable.bullet);
        bullet_fired = BitmapFactory.decodeResource(getResources(), R.drawable.bullet_fired);
        fire = BitmapFactory.decodeResource(getResources(), R.drawable.fire);
        effect = BitmapFactory.decodeResource(getResources(), R.drawable.effect);
        heart_full = BitmapFactory.decodeResource(getResources(), R.drawable.heart_full);
        heart_lost = BitmapFactory.decodeResource(getResources(), R.drawable.heart_lost);
        
        pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        sdBlast = pool.load(this, R.raw.shotgun_blast, 1);
        sdLoad = pool.load(this, R.raw.shotgun_load, 1);
        sdKill = pool.load(this, R.raw.kamiduckkill_01, 1);
        sdMultiplier = pool.load(this, R.raw.multiplierscore, 1);
        sdBurst = pool.load(this, R.raw.duckburst, 1);
        sdHiscore = pool.load(this, R.raw.hiscore, 1);
        sdLowscore = pool.load(this, R.raw.lowscore, 1);
        sdAtmos = MediaPlayer.create(this, R.raw.evening_atmos);
        sdAtmos.setLooping(true);
        
        SVGame = findViewById(R.id.SVGame);
        // The loop draws only while the surface exists; the round itself waits meanwhile.
        SVGame.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(final SurfaceHolder holder) {
				running = true;
				loop = new Thread() {
					@Override
					public void run() {
						while (running && playing) {
							update();
							Canvas canvas = holder.lockCanvas();
							if (canvas != null) {
								draw(canvas);
								holder.unlockCanvasAndPost(canvas);
							}
							try {
								Thread.sleep(30);
							}
							catch (InterruptedException e) {}
						}
					}
				};
				loop.start();
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				running = false;
				try {
					loop.join();
				}
				catch (InterruptedException e) {}
			}
		});
        // A touch is given in screen pixels and turned back into 480x320 units.
        SVGame.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) shoot(event.getX() * 480 / G.getX(480), event.getY() * 320 / G.getY(320));
				return true;
			}
		});
	}

	private void play(int sound) {
		if (G.effects) pool.play(sound, 1, 1, 0, 0, 1);
	}

	/**
	 * Fires a shell at x, y, or reloads when none is left. Every bird under the point is hit, and
	 * two or more in one shot multiply their score by their count.
	 */
	synchronized void shoot(float x, float y) {
		if (!playing) return;
		if (shells == 0) {
			shells = 3;
			play(sdLoad);
			return;
		}
		--shells;
		play(sdBlast);
		fireX = x;
		fireY = y;
		fireTime = 5;
		int hits = 0;
		for (Iterator<Bird> it = birds.iterator(); it.hasNext();) {
			Bird b = it.next();
			if (x >= b.x && x < b.x + BIRD_W && y >= b.y && y < b.y + BIRD_H) {
				it.remove();
				kills.add(new float[] {b.x, b.y, 8});
				++hits;
			}
		}
		if (hits > 0) play(sdKill);
		if (hits > 1) play(sdMultiplier);
		G.score += 10 * G.round * hits * (hits > 1 ? hits : 1);
	}

	/**
	 * One step of the round: birds are sent a few at a time from either edge, fly on, and cost a
	 * heart when they leave by the far edge.
	 */
	synchronized void update() {
		if (!playing) return;
		if (wait > 0) --wait;
		else if (sent < BIRDS && birds.size() < 3) {
			Bird b = new Bird();
			b.y = 20 + random.nextInt(180);
			b.speed = 1 + G.round;
			if (random.nextBoolean()) b.x = -BIRD_W;
			else {
				b.x = 480;
				b.speed = -b.speed;
			}
			birds.add(b);
			++sent;
			wait = 40;
		}
		for (Iterator<Bird> it = birds.iterator(); it.hasNext();) {
			Bird b = it.next();
			b.x += b.speed;
			b.frame = (b.frame + 1) % 15;
			if (b.x > 480 || b.x < -BIRD_W) {
				it.remove();
				--hearts;
				play(sdBurst);
			}
		}
		if (fireTime > 0) --fireTime;
		for (Iterator<float[]> it = kills.iterator(); it.hasNext();) if (--it.next()[2] <= 0) it.remove();
		
		if (hearts == 0) end(true);
		else if (sent == BIRDS && birds.isEmpty()) end(false);
	}

	private void end(boolean over) {
		playing = false;
		G.over = over;
		play(over ? sdLowscore : sdHiscore);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(Game.this, Over.class));
				Game.this.finish();
			}
		});
	}

	private static RectF rect(float x, float y, float w, float h) {
		return new RectF(G.getX(x), G.getY(y), G.getX(x + w), G.getY(y + h));
	}

	synchronized void draw(Canvas canvas) {
		canvas.drawBitmap(background, null, rect(0, 0, 480, 320), null);
		for (Bird b : birds) canvas.drawBitmap(bird[b.frame / 3], null, rect(b.x, b.y, BIRD_W, BIRD_H), null);
		for (float[] k : kills) canvas.drawBitmap(effect, null, rect(k[0], k[1], BIRD_W, BIRD_W), null);
		if (fireTime > 0) canvas.drawBitmap(fire, null, rect(fireX - 20, fireY - 20, 40, 40), null);
		for (int i = 0; i < 3; ++i) {
			canvas.drawBitmap(i < shells ? bullet : bullet_fired, null, rect(10 + 16 * i, 280, 12, 30), null);
			canvas.drawBitmap(i < hearts ? heart_full : heart_lost, null, rect(446 - 28 * i, 10, 24, 24), null);
		}
	}
}
