/*
 * Android implementation of the game's PlayServices interface, covering text sharing, Play Games
 * sign-in, leaderboard and achievements, banner visibility and a network check. Calls that touch
 * views or start sign-in are posted to the activity's UI thread with runOnUiThread. Leaderboard
 * and achievement actions do nothing when signed out, except the two show methods, which start
 * sign-in instead.
 */
package com.midetia.spermrace;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.midetia.spermrace.Util.PlayServices;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

public class AndroidPlayServices implements PlayServices {
    private GameHelper gameHelper;
    private AndroidLauncher al;
    private AdView bannerAd;
    /**
     * One request code serves both the leaderboard and the achievements activity, so their results
     * cannot be told apart by code.
     */
    private static final int requestCode = 1;

    public AndroidPlayServices(AndroidLauncher al, GameHelper gameHelper, AdView bannerAd) {
        this.al = al;
        this.gameHelper = gameHelper;
        this.bannerAd = bannerAd;
    }

    @Override
    public void share(String shareBody) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, shareBody);
        try {
            Intent finalIntent = Intent.createChooser(share, "Share");
            // Any failure while building or starting the chooser is printed and swallowed, so the
            // caller never sees it.
            finalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            al.startActivity(finalIntent);
        } catch (Exception e) {
            System.out.println("error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void signIn() {
        try {
            al.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gameHelper.beginUserInitiatedSignIn();
                }
            });
        } catch (Exception e) {
            System.out.println("Error Unable to Sign In");
        }
    }

    @Override
    public void signOut() {
        try {
            al.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    gameHelper.signOut();
                }
            });
        } catch (Exception e) {
            System.out.println("Error Unable to Sign Out");
        }
    }

    @Override
    public void submitScore(int highScore) {

        // When signed out, the score is dropped, not queued.
        if (isSignedIn()) {
            Games.Leaderboards.submitScore(gameHelper.getApiClient(), al.getString(R.string.leaderboard), highScore);
        }
    }

    @Override
    public void showScore() {
        if (isSignedIn()) {
            al.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(),
                    al.getString(R.string.leaderboard)), requestCode);
        } else {
            // A signed-out user gets a sign-in prompt instead of the leaderboard and must call
            // showScore again after signing in.
            signIn();
        }
    }

    @Override
    public boolean isSignedIn() {
        return gameHelper.isSignedIn();
    }

    @Override
    public void unlockAchievements(int achievement) {
        if (isSignedIn()) {
            // Values 1 to 5 map to five achievement IDs in string resources; any other value
            // unlocks nothing.
            if (achievement == 1) {
                Games.Achievements.unlock(gameHelper.getApiClient(), al.getString(R.string.achievement_1));
            }
            if (achievement == 2) {
                Games.Achievements.unlock(gameHelper.getApiClient(), al.getString(R.string.achievement_2));
            }
            if (achievement == 3) {
                Games.Achievements.unlock(gameHelper.getApiClient(), al.getString(R.string.achievement_3));
            }
            if (achievement == 4) {
                Games.Achievements.unlock(gameHelper.getApiClient(), al.getString(R.string.achievement_4));
            }
            if (achievement == 5) {
                Games.Achievements.unlock(gameHelper.getApiClient(), al.getString(R.string.achievement_5));
            }
        }
    }

    @Override
    public void showAchievement() {
        if (isSignedIn()) {
            al.startActivityForResult(Games.Achievements.getAchievementsIntent(gameHelper.getApiClient()), requestCode);
        } else {
            signIn();
        }
    }

    @Override
    public void showBannerAds() {
        al.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerAd.setVisibility(View.VISIBLE);
                // A new request is built and loaded on every call, with the emulator and one fixed
                // device registered as test devices.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                        .addTestDevice("CA25FBFDC2EAEB2EDA530627CBF18568").build();
                bannerAd.loadAd(adRequest);
            }
        });
    }

    @Override
    public void hideBannerAds() {
        al.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerAd.setVisibility(View.INVISIBLE);
            }
        });
    }
    @Override
    public boolean isWifiConnected() {

        // Returns true whenever the system reports an active network of any type, and false when
        // it reports none.
        ConnectivityManager cm = (ConnectivityManager) al.getSystemService(al.getApplicationContext().CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return activeNetwork != null;
    }
}
