/*
 * Builds the high-score screen from the shared preferences table: keys N0 to N9 hold names and S0
 * to S9 hold scores, read in rank order and joined into four newline-separated column strings.
 * Every view is placed with G.setParams in 480x320 units, so the layout scales to any screen. The
 * shared menu music follows the activity lifecycle, and the menu button is the only way onward,
 * returning to Menu and finishing this screen.
 */
package com.garritec.addictivebirdhuntingF;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * High-score screen. Shows the ten names and scores that Over saves, ranks 1-5 in the left
 * columns and 6-10 in the right ones.
 */
public class Scores extends Activity {

	/**
	 * Normal and pressed images for the menu button, swapped by its touch listener to show the
	 * press.
	 */
	private Drawable buttonplain_menu, buttonplain_menu_pressed;
	private TextView TextTitle, TextNames1, TextScores1, TextHighNames, TextHighScores, TextNames2, TextScores2, TextLowNames, TextLowScores;
	private ImageButton ButtonMenu;
	private AdView adView;
	private SharedPreferences settings;

	@Override
	public void onPause() {
		super.onPause();
		// G.sdBackground is one player shared by the screens, so it is paused here and restarted
		// in onResume only when G.music is on.
		if (G.sdBackground.isPlaying()) G.sdBackground.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (G.music) G.sdBackground.start();
	}

	@Override
	public void onDestroy() {
		// The banner created in onCreate is released before the activity itself goes.
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds the content.
		requestWindowFeature(Window.FEATURE_NO_TITLE); //Renders the title bar not visible
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Renders the notification bar not visible
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.scores);
        
        // The font is applied to the title only; the score columns keep the default face.
        Typeface tf = Typeface.createFromAsset(getAssets(), "WEST WOOD.TTF");
        
        TextTitle = findViewById(R.id.textTitle);
	    TextTitle.setTypeface(tf);
	    // In 480x320 units the title spans x 50 to 430, leaving 50 on each side, so it sits
	    // centred.
	    TextTitle.setLayoutParams(G.setParams(380, 40, 50, 5));
	    
	    TextNames1 = findViewById(R.id.textNames1);
	    // The left pair of columns runs from x 20 to 230: names 130 wide, then scores 80 wide from
	    // x 150.
	    TextNames1.setLayoutParams(G.setParams(130, 25, 20, 50));
	    TextScores1 = findViewById(R.id.textScores1);
	    TextScores1.setLayoutParams(G.setParams(80, 25, 150, 50));
	    TextHighNames = findViewById(R.id.textHighNames);
	    // Header rows sit at y 50 with height 25; the five-line lists start just below at y 75
	    // with height 115.
	    TextHighNames.setLayoutParams(G.setParams(130, 115, 20, 75));
	    TextHighScores = findViewById(R.id.textHighScores);
	    TextHighScores.setLayoutParams(G.setParams(80, 115, 150, 75));
	    TextNames2 = findViewById(R.id.textNames2);
	    // The right pair repeats the left one shifted by 230 units, spanning x 250 to 460.
	    TextNames2.setLayoutParams(G.setParams(130, 25, 250, 50));
	    TextScores2 = findViewById(R.id.textScores2);
	    TextScores2.setLayoutParams(G.setParams(80, 25, 380, 50));
	    TextLowNames = findViewById(R.id.textLowNames);
	    TextLowNames.setLayoutParams(G.setParams(130, 115, 250, 75));
	    TextLowScores = findViewById(R.id.textLowScores);
	    TextLowScores.setLayoutParams(G.setParams(80, 115, 380, 75));
	    
	    // The table is the one Over writes, with the same defaults for empty slots.
	    settings = getSharedPreferences("ADDICTIVE_BIRD_HUNTING", MODE_PRIVATE);
	    String highNames = "", highScores = "", lowNames = "", lowScores = "";
	    for (int i = 0; i < 10; ++i) {
	    	String line = i % 5 == 0 ? "" : "\n"; //Each column starts a new list at ranks 1 and 6
	    	// A rank with nothing saved shows the default name and score 0, so each column always
	    	// has five lines; with seven saved rows, ranks 8 to 10 show the default and 0.
	    	String name = line + settings.getString("N" + i, "无名");
	    	String score = line + settings.getInt("S" + i, 0);
	    	// Indexes 0 to 4 go to the high columns, 5 to 9 to the low ones.
	    	if (i < 5) {
	    		highNames += name;
	    		highScores += score;
	    	}
	    	else {
	    		lowNames += name;
	    		lowScores += score;
	    	}
	    }
	    TextHighNames.setText(highNames);
	    TextHighScores.setText(highScores);
	    TextLowNames.setText(lowNames);
	    TextLowScores.setText(lowScores);
	    
        buttonplain_menu = this.getResources().getDrawable(R.drawable.buttonplain_menu);
	    buttonplain_menu_pressed = this.getResources().getDrawable(R.drawable.buttonplain_menu_pressed);
	    ButtonMenu = findViewById(R.id.buttonMenu);
	    ButtonMenu.setLayoutParams(G.setParams(180, 65, 150, 200));
	    ButtonMenu.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only ACTION_UP opens Menu; down, move and cancel all show the pressed image.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					ButtonMenu.setBackgroundDrawable(buttonplain_menu);
					startActivity(new Intent(Scores.this, Menu.class));
					// Finishing keeps Back from returning to this screen.
					Scores.this.finish();
				}
				else ButtonMenu.setBackgroundDrawable(buttonplain_menu_pressed);
				// Consuming every event keeps the button receiving the rest of the gesture,
				// including the ACTION_UP.
				return true;
			}
		});
	    
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    // The banner is added by code to the root layout after inflation, on top of the views
	    // defined there.
	    RelativeLayout layout = findViewById(R.id.layout);
	    adView.setLayoutParams(G.setParams(320, 50, ((int)G.getX(480) - 320) / 2, (int)G.getY(320) - 50));
	    layout.addView(adView);
	    adView.loadAd(new AdRequest());
	}
}
