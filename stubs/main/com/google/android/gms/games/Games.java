package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the games service, which no registry serves. It keeps the best score per
 * leaderboard and the unlocked achievements in memory, and its screens are Intents naming what
 * they would show.
 */
public final class Games {

    public static final class Leaderboards {
        private static final Map<String, Long> best = new HashMap<String, Long>();

        /**
         * The real service records scores on its servers; this stub keeps only the highest score
         * per leaderboard in a static map, which is lost when the process ends.
         */
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            Long kept = best.get(leaderboardId);
            if (kept == null || score > kept) {
                best.put(leaderboardId, score);
            }
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            Long kept = best.get(leaderboardId);
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
                    .putExtra("leaderboardId", leaderboardId)
                    .putExtra("score", kept == null ? 0L : kept);
        }
    }

    public static final class Achievements {
        private static final ArrayList<String> unlocked = new ArrayList<String>();

        public static void unlock(GoogleApiClient client, String achievementId) {
            if (!unlocked.contains(achievementId)) {
                unlocked.add(achievementId);
            }
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
                    .putStringArrayListExtra("unlocked", new ArrayList<String>(unlocked));
        }
    }
}
