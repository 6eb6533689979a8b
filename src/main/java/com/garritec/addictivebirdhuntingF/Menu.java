/*
 * Shows the start screen: a title in a custom font, three image buttons leading to Game, Options
 * and Scores, and a banner ad placed using G.getX and G.getY. Each button's touch listener swaps a
 * plain and a pressed drawable. On release it starts the target activity and finishes this one, so
 * Back from there does not return here. G.sdBackground is paused in onPause and restarted in
 * onResume only when G.music is set, and the ad view built in onCreate is released in onDestroy.
 */
package com.garritec.addictivebirdhuntingF;

import android.app.Activity;
import android.content.Intent;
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

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Menu extends Activity {

	/**
	 * Plain and pressed backgrounds for each button, loaded once in onCreate and swapped by the
	 * touch listeners to show press feedback.
	 */
	private Drawable buttonplain_play, buttonplain_play_pressed, buttonplain_options, buttonplain_options_pressed, buttonplain_scores, buttonplain_scores_pressed;
	private TextView TextTitle;
	private ImageButton ButtonPlay, ButtonOptions, ButtonScores;
	private AdView adView;

	@Override
	public void onPause() {
		super.onPause();
		if (G.sdBackground.isPlaying()) G.sdBackground.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only G.music decides whether the music resumes, so music switched off in Options stays
		// silent after the screen returns to the foreground.
		if (G.music) G.sdBackground.start();
	}

	@Override
	public void onDestroy() {
		// Releases the banner created in onCreate before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView below, because Android rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Renders the title bar not visible
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Renders the notification bar not visible
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.menu);
        
        // The asset name must match the font file exactly, space included, since createFromAsset
        // fails when the file is absent.
        Typeface tf = Typeface.createFromAsset(getAssets(), "WEST WOOD.TTF");
        
	    TextTitle = findViewById(R.id.textTitle);
	    TextTitle.setTypeface(tf);
	    TextTitle.setLayoutParams(G.setParams(380, 80, 50, 50));
	    
	    
	    buttonplain_play = this.getResources().getDrawable(R.drawable.buttonplain_play);
	    buttonplain_play_pressed = this.getResources().getDrawable(R.drawable.buttonplain_play_pressed);
	    ButtonPlay = findViewById(R.id.buttonPlay);
	    ButtonPlay.setLayoutParams(G.setParams(180, 65, 150, 130));
		// Every action other than ACTION_UP shows the pressed image. Returning true consumes the
		// whole gesture, so the release reaches this listener.
		ButtonPlay.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (G.sdBackground.isPlaying()) G.sdBackground.pause();
					// A new game always starts at score 0 and round 1, unlike the continue path in
					// Over, which keeps the score.
					G.score = 0;
					G.round = 1;
					ButtonPlay.setBackgroundDrawable(buttonplain_play);
					startActivity(new Intent(Menu.this, Game.class));
					Menu.this.finish();
				}
				else ButtonPlay.setBackgroundDrawable(buttonplain_play_pressed);
				return true;
			}
		});
	    
	    buttonplain_options = this.getResources().getDrawable(R.drawable.buttonplain_options);
	    buttonplain_options_pressed = this.getResources().getDrawable(R.drawable.buttonplain_options_pressed);
	    ButtonOptions = findViewById(R.id.buttonOptions);
	    ButtonOptions.setLayoutParams(G.setParams(180, 65, 50, 195));
		ButtonOptions.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					ButtonOptions.setBackgroundDrawable(buttonplain_options);
					startActivity(new Intent(Menu.this, Options.class));
					Menu.this.finish();
				}
				else ButtonOptions.setBackgroundDrawable(buttonplain_options_pressed);
				return true;
			}
		});
		
        buttonplain_scores = this.getResources().getDrawable(R.drawable.buttonplain_scores);
	    buttonplain_scores_pressed = this.getResources().getDrawable(R.drawable.buttonplain_scores_pressed);
	    ButtonScores = findViewById(R.id.buttonScores);
	    ButtonScores.setLayoutParams(G.setParams(180, 65, 250, 195));
	    ButtonScores.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					ButtonScores.setBackgroundDrawable(buttonplain_scores);
					startActivity(new Intent(Menu.this, Scores.class));
					Menu.this.finish();
				}
				else ButtonScores.setBackgroundDrawable(buttonplain_scores_pressed);
				return true;
			}
		});
        
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    RelativeLayout layout = findViewById(R.id.layout);
	    // Each G result is cast to int before the arithmetic. With G.getX(480) at 800, the third
	    // value is (800 - 320) / 2 = 240, and the fourth is G.getY(320) minus the banner's height
	    // of 50.
	    adView.setLayoutParams(G.setParams(320, 50, ((int)G.getX(480) - 320) / 2, (int)G.getY(320) - 50));
	    layout.addView(adView);
	    // The request is issued only after the view is attached to the layout.
	    adView.loadAd(new AdRequest());
	}
}
