package com.garritec.addictivebirdhuntingF;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;

/**
 * Launcher. Reads the saved sound settings, prepares the menu music and opens Menu.
 */
public class Main extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Options saves these under the same names; both are on the first time.
		SharedPreferences settings = getSharedPreferences("ADDICTIVE_BIRD_HUNTING", MODE_PRIVATE);
		G.music = settings.getBoolean("music", true);
		G.effects = settings.getBoolean("effects", true);

		G.sdBackground = MediaPlayer.create(getApplicationContext(), R.raw.menumusic);
		G.sdBackground.setLooping(true);

		startActivity(new Intent(this, Menu.class));
		finish();
	}
}
