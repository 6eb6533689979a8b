/*
 * Lets the player switch background music and sound effects on or off. The two toggles start from
 * G.music and G.effects, and nothing reacts while they change. Only a release on the menu button
 * copies them back into G, writes them to the shared preferences file under "music" and "effects",
 * brings G.sdBackground in line with the new music setting and returns to Menu. Leaving any other
 * way, such as with Back, keeps the old settings, and music pauses and resumes with the lifecycle
 * as in Menu.
 */
package com.garritec.addictivebirdhuntingF;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Options extends Activity {

	private Drawable buttonplain_menu, buttonplain_menu_pressed;
	private TextView TextTitle, TextMusic, TextEffects;
	private ToggleButton ToggleMusic, ToggleEffects; 
	private ImageButton ButtonMenu;
	private AdView adView;
	/**
	 * Created fresh from settings on each menu release, and its edits reach the file only on
	 * commit.
	 */
	private Editor editor;
	private SharedPreferences settings;

	@Override
	public void onPause() {
		super.onPause();
		if (G.sdBackground.isPlaying()) G.sdBackground.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (G.music) G.sdBackground.start();
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Renders the title bar not visible
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Renders the notification bar not visible
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.options);
        
        Typeface tf = Typeface.createFromAsset(getAssets(), "WEST WOOD.TTF");
        	    
        TextTitle = findViewById(R.id.textTitle);
	    TextTitle.setTypeface(tf);
	    TextTitle.setLayoutParams(G.setParams(380, 40, 50, 50));

	    // The same preferences file also holds the high-score table that Over writes.
	    settings = getSharedPreferences("ADDICTIVE_BIRD_HUNTING", MODE_PRIVATE);
	    TextMusic = findViewById(R.id.textMusic);
	    TextMusic.setLayoutParams(G.setParams(155, 45, 135, 105));
	    ToggleMusic = findViewById(R.id.toggleMusic);
	    // The toggles show the in-memory flags rather than rereading the preferences file.
	    ToggleMusic.setChecked(G.music);
	    ToggleMusic.setLayoutParams(G.setParams(45, 45, 300, 105));
	    TextEffects = findViewById(R.id.textEffects);
	    TextEffects.setLayoutParams(G.setParams(155, 45, 135, 153));
	    ToggleEffects = findViewById(R.id.toggleEffects);
	    ToggleEffects.setChecked(G.effects);
	    ToggleEffects.setLayoutParams(G.setParams(45, 45, 300, 153));
	    
        buttonplain_menu = this.getResources().getDrawable(R.drawable.buttonplain_menu);
	    buttonplain_menu_pressed = this.getResources().getDrawable(R.drawable.buttonplain_menu_pressed);
	    	    
	    ButtonMenu = findViewById(R.id.buttonMenu);
	    ButtonMenu.setLayoutParams(G.setParams(180, 65, 150, 195));
	    ButtonMenu.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					ButtonMenu.setBackgroundDrawable(buttonplain_menu);
					
					// G is updated first because the music check below reads G.music, not the
					// toggles.
					G.music = ToggleMusic.isChecked();
					G.effects = ToggleEffects.isChecked();
					
					editor = settings.edit();
					editor.putBoolean("music", ToggleMusic.isChecked());
					editor.putBoolean("effects", ToggleEffects.isChecked());
					// commit writes synchronously, so the values are stored before Menu starts.
					editor.commit();
					
					// Only two cases need action: music switched off while playing is paused, and
					// music switched on while silent is started. A state that already matches is
					// left alone.
					if (!G.music && G.sdBackground.isPlaying()) G.sdBackground.pause();
					else if (G.music && !G.sdBackground.isPlaying()) G.sdBackground.start();
									
					startActivity(new Intent(Options.this, Menu.class));
					Options.this.finish();
				}
				else ButtonMenu.setBackgroundDrawable(buttonplain_menu_pressed);
				return true;
			}
		});
		
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    RelativeLayout layout = findViewById(R.id.layout);
	    // Same placement as in Menu, so for a G.getX(480) of 800 the third value is 240.
	    adView.setLayoutParams(G.setParams(320, 50, ((int)G.getX(480) - 320) / 2, (int)G.getY(320) - 50));
	    layout.addView(adView);
	    adView.loadAd(new AdRequest());
	}
}
