/*
 * Declares the platform features the game calls for sign-in, leaderboard scores, achievements,
 * sharing, banner ads and connectivity checks.
 */
package com.midetia.spermrace.Util;

public interface PlayServices {
	
	public void signIn();
	public void signOut();
	public void submitScore(int hscore);
	public void unlockAchievements(int achievement);
	public void showAchievement();
	public void showScore();
	public void share(String shareText);
	public void showBannerAds();
	public void hideBannerAds();
	public boolean isSignedIn();
	public boolean isWifiConnected();
}
