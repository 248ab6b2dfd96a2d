/*
 * Keeps game-wide state in static fields and loads the best score and purchase flag from libGDX
 * preferences at class load, so Gdx.app must exist first.
 */
package com.midetia.spermrace.Util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {

	public static final int worldWidth = 720;
	public static final int worldHeight = 1280;
	public static final int default_bullets_left = 20;

	public static Preferences prefs = Gdx.app.getPreferences("com.midetia.spermrace");

	public static status gameStatus = status.play;

	public static int score = 0;
	public static int bestScore = prefs.getInteger("bestScore", 0);
	public static int purchased = prefs.getInteger("purchased", 0);
	public static int bullets_left = default_bullets_left;
	public static int kills = 0;

	public enum status {
		play, gameover
	}

	public static void saveStuff(){

		prefs.putInteger("score", score);
		prefs.putInteger("purchased", purchased);

		// The best score only grows; prefs receives it here, and flush then writes all pending
		// changes to storage.
		if(score > bestScore){
			bestScore = score;
			prefs.putInteger("bestScore", score);
		}
		prefs.flush(); 
	}

}
