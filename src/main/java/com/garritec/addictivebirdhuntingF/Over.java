/*
 * Shown after a round, with G.over choosing the title and whether Again or Goon appears next to
 * Menu. Goon adds one to G.round and keeps G.score. Menu and Again first load a ten-entry
 * high-score table from the shared preferences keys N0 to N9 and S0 to S9. When G.score beats an
 * entry, a non-cancelable dialog asks for a name, and its button inserts the entry, rewrites the
 * first ten slots and only then navigates. Without a new record they navigate at once, and Again
 * resets score and round first.
 */
package com.garritec.addictivebirdhuntingF;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Vector;

public class Over extends Activity {

	/**
	 * These are fields rather than loop locals because the dialog listener reads i later, after
	 * the search loop has stopped at the insertion slot. Java lets an anonymous class capture only
	 * effectively final locals.
	 */
	private byte i, j;
	/**
	 * Parallel lists: index k of names pairs with index k of scores, rebuilt from preferences on
	 * each button release.
	 */
	private Vector<String> names;
	private Vector<Integer> scores;
	private Drawable buttonplain_menu, buttonplain_menu_pressed, buttonplain_goon, buttonplain_goon_pressed, buttonplain_again, buttonplain_again_pressed;
	private TextView TextTitle, TextScore;
	private AdView adView;
	private ImageButton ButtonMenu, ButtonGoon, ButtonAgain;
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
        setContentView(R.layout.over);
        
        Typeface tf = Typeface.createFromAsset(getAssets(), "WEST WOOD.TTF");
        	    
        TextTitle = findViewById(R.id.textTitle);
	    TextTitle.setTypeface(tf);
	    TextTitle.setLayoutParams(G.setParams(380, 40, 50, 50));
	    
	    TextScore = findViewById(R.id.textScore);
	    TextScore.setLayoutParams(G.setParams(380, 40, 50, 120));
	    TextScore.setText("你的分数: " + G.score);
	    
        buttonplain_menu = this.getResources().getDrawable(R.drawable.buttonplain_menu);
	    buttonplain_menu_pressed = this.getResources().getDrawable(R.drawable.buttonplain_menu_pressed);	    
	    ButtonMenu = findViewById(R.id.buttonMenu);
	    ButtonMenu.setLayoutParams(G.setParams(180, 65, 50, 195));
	    ButtonMenu.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					ButtonMenu.setBackgroundDrawable(buttonplain_menu);
					
					settings = getSharedPreferences("ADDICTIVE_BIRD_HUNTING", MODE_PRIVATE);
					
					names = new Vector<String>();
					scores = new Vector<Integer>();
					// On a first run every slot comes back with the default name and score 0.
					for (i = 0; i < 10; ++i) {
						names.add(i, settings.getString("N" + i, "无名")); //Default value "无名" -Nameless
						scores.add(i, settings.getInt("S" + i, 0)); //Default value 0
					}
					
					boolean in = false;
					// The first slot whose score is strictly lower gets the new entry. With stored
					// scores 50, 40, 30 and a G.score of 45, i stops at 1. A score equal to a
					// stored one lands below it, and a score of 0 never qualifies.
					for (i = 0; i < 10; ++i) {
						if (G.score > scores.get(i)) {
							in = true;
							
		        	        AlertDialog.Builder alert = new AlertDialog.Builder(Over.this);
		        	        final EditText Edit = new EditText(Over.this);
		        	     
		        	        alert.setTitle("新记录!").setMessage("输入你的昵称").setView(Edit).setPositiveButton("确定", new DialogInterface.OnClickListener() {
		        	        	public void onClick(DialogInterface dialog, int id) {
		        	        		try {
										// insertElementAt shifts the old entries down, so the list
										// briefly holds eleven, and saving only slots 0 to 9 drops
										// the former tenth entry. In the example, 45 goes to slot
										// 1 and 40 moves to slot 2.
										scores.insertElementAt(G.score, i);
										// An empty entry gets a placeholder name instead of a
										// blank.
										if (Edit.getText().toString().compareTo("") == 0) names.insertElementAt("Unknown", i);
										else names.insertElementAt(Edit.getText().toString(), i);
			    						
			    						Editor editor = settings.edit();				    
			    						for (j = 0; j < 10; ++j) {
			    							editor.putString("N" + j, names.get(j));
			    							editor.putInt("S" + j, scores.get(j));
			    						}
			    						// commit finishes the write before the next activity
			    						// starts.
			    						editor.commit();		   
			    						
			    						startActivity(new Intent(Over.this, Menu.class));
										Over.this.finish();
									}
									catch(NumberFormatException e) {}
		        	            }
		        	        }).setCancelable(false).show();
		        	        // Stops at the first qualifying slot, so one dialog appears per
		        	        // release.
		        	        break;
						}
					}
					// The screen leaves immediately only when no slot qualified; otherwise the
					// dialog does it.
					if (!in) {
						startActivity(new Intent(Over.this, Menu.class));
						Over.this.finish();
					}
				}
				else ButtonMenu.setBackgroundDrawable(buttonplain_menu_pressed);
				return true;
			}
		});
	    
        buttonplain_goon = this.getResources().getDrawable(R.drawable.buttonplain_goon);
	    buttonplain_goon_pressed = this.getResources().getDrawable(R.drawable.buttonplain_goon_pressed);	    
	    ButtonGoon = findViewById(R.id.buttonGoon);
	    ButtonGoon.setLayoutParams(G.setParams(180, 65, 250, 195));
	    ButtonGoon.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (G.sdBackground.isPlaying()) G.sdBackground.pause();
					// Continuing keeps G.score and moves to the next round.
					++G.round;
					ButtonGoon.setBackgroundDrawable(buttonplain_goon);
					startActivity(new Intent(Over.this, Game.class));
					Over.this.finish();
				}
				else ButtonGoon.setBackgroundDrawable(buttonplain_goon_pressed);
				return true;
			}
		});
	    
        buttonplain_again = this.getResources().getDrawable(R.drawable.buttonplain_again);
	    buttonplain_again_pressed = this.getResources().getDrawable(R.drawable.buttonplain_again_pressed);	    
	    ButtonAgain = findViewById(R.id.buttonAgain);
	    // Shares the Goon button's placement, and onCreate hides one of the two, so they never
	    // overlap on screen.
	    ButtonAgain.setLayoutParams(G.setParams(180, 65, 250, 195));
	    ButtonAgain.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					ButtonAgain.setBackgroundDrawable(buttonplain_again);
					
					settings = getSharedPreferences("ADDICTIVE_BIRD_HUNTING", MODE_PRIVATE);
					
					names = new Vector<String>();
					scores = new Vector<Integer>();
					for (i = 0; i < 10; ++i) {
						names.add(i, settings.getString("N" + i, "无名"));
						scores.add(i, settings.getInt("S" + i, 0));
					}
					
					boolean in = false;
					for (i = 0; i < 10; ++i) {
						if (G.score > scores.get(i)) {
							in = true;
							
		        	        AlertDialog.Builder alert = new AlertDialog.Builder(Over.this);
		        	        final EditText Edit = new EditText(Over.this);
		        	     
		        	        alert.setTitle("新记录!").setMessage("输入你的昵称").setView(Edit).setPositiveButton("确定", new DialogInterface.OnClickListener() {
		        	        	public void onClick(DialogInterface dialog, int id) {
		        	        		try {
										scores.insertElementAt(G.score, i);
										if (Edit.getText().toString().compareTo("") == 0) names.insertElementAt("无名", i);
										else names.insertElementAt(Edit.getText().toString(), i);
			    						
			    						Editor editor = settings.edit();				    
			    						for (j = 0; j < 10; ++j) {
			    							editor.putString("N" + j, names.get(j));
			    							editor.putInt("S" + j, scores.get(j));
			    						}
			    						editor.commit();		   
			    						
			    						// Reset after the table is saved, since the insert above
			    						// reads G.score.
			    						G.score = 0;
			    						G.round = 1;
			    						startActivity(new Intent(Over.this, Game.class));
										Over.this.finish();
									}
									catch(NumberFormatException e) {}
		        	            }
		        	        }).setCancelable(false).show();
		        	        break;
						}
					}
					if (!in) {
						G.score = 0;
						G.round = 1;
						startActivity(new Intent(Over.this, Game.class));
						Over.this.finish();
					}
				}
				else ButtonAgain.setBackgroundDrawable(buttonplain_again_pressed);
				return true;
			}
		});
	    
	    // G.over picks the title and which of the two same-placed buttons stays, and View.GONE
	    // also removes the hidden one from the layout.
	    if (G.over) {
	    	TextTitle.setText("游戏结束");
	    	ButtonGoon.setVisibility(View.GONE);
	    }
	    else {
	    	TextTitle.setText("继续");
	    	ButtonAgain.setVisibility(View.GONE);
	    }
	    
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    RelativeLayout layout = findViewById(R.id.layout);
	    // Same placement as the banners on the Menu and Options screens.
	    adView.setLayoutParams(G.setParams(320, 50, ((int)G.getX(480) - 320) / 2, (int)G.getY(320) - 50));
	    layout.addView(adView);
	    adView.loadAd(new AdRequest());
	}
}
