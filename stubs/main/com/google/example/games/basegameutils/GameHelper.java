package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the games sign-in helper, which no registry serves. A sign-in that the user starts
 * succeeds. At onStart it signs in silently only when the player signed in before and did not
 * sign out since; otherwise it reports a failed sign-in.
 */
public class GameHelper {

    public static final int CLIENT_GAMES = 0x01;

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    private static final String AUTO_SIGN_IN = "autoSignIn";

    private final SharedPreferences prefs;
    private final GoogleApiClient apiClient = new GoogleApiClient();
    private GameHelperListener listener;
    private boolean debugLog;
    private boolean signedIn;

    public GameHelper(Activity activity, int clientsToUse) {
        prefs = activity.getSharedPreferences("GameHelper", Activity.MODE_PRIVATE);
    }

    public void enableDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public void setup(GameHelperListener listener) {
        this.listener = listener;
    }

    public void onStart(Activity activity) {
        if (prefs.getBoolean(AUTO_SIGN_IN, false)) {
            succeed();
        } else {
            debugLog("no earlier sign-in to resume");
            listener.onSignInFailed();
        }
    }

    public void onStop() {
        signedIn = false;
    }

    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        debugLog("activity result " + requestCode + ", " + responseCode);
    }

    /**
     * Unlike the real helper, which connects to the games service and may show a sign-in screen,
     * this succeeds at once and stores the flag that lets onStart sign in again.
     */
    public void beginUserInitiatedSignIn() {
        prefs.edit().putBoolean(AUTO_SIGN_IN, true).apply();
        succeed();
    }

    public void signOut() {
        prefs.edit().putBoolean(AUTO_SIGN_IN, false).apply();
        signedIn = false;
        debugLog("signed out");
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public GoogleApiClient getApiClient() {
        return apiClient;
    }

    private void succeed() {
        signedIn = true;
        debugLog("signed in");
        listener.onSignInSucceeded();
    }

    private void debugLog(String message) {
        if (debugLog) {
            Log.d("GameHelper", message);
        }
    }
}
