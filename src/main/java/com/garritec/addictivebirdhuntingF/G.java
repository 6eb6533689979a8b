package com.garritec.addictivebirdhuntingF;

import android.content.res.Resources;
import android.media.MediaPlayer;
import android.widget.RelativeLayout;

/**
 * Globals shared between the screens. Positions and sizes are given for a 480x320 screen and
 * scaled to the real one.
 */
public class G {

	public static MediaPlayer sdBackground; //Looping menu music
	public static boolean music, effects, over;
	public static int score, round;

	public static float getX(float x) {
		return x * Resources.getSystem().getDisplayMetrics().widthPixels / 480;
	}

	public static float getY(float y) {
		return y * Resources.getSystem().getDisplayMetrics().heightPixels / 320;
	}

	/**
	 * Size w by h with its top left corner at x, y.
	 */
	public static RelativeLayout.LayoutParams setParams(int w, int h, int x, int y) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)getX(w), (int)getY(h));
		params.leftMargin = (int)getX(x);
		params.topMargin = (int)getY(y);
		return params;
	}
}
