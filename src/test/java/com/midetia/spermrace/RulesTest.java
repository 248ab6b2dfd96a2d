/*
 * Checks the rules under the jobs, some through a launched app and some on a game whose services
 * are a Services. Services records unlocked achievements and banner requests, is always signed in,
 * and reports a network state the test sets. Every test starts with a fresh launch, since the
 * saved values and Settings' static fields come from it.
 */
package com.midetia.spermrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.utils.IntArray;
import com.midetia.spermrace.Scenes.GameScene;
import com.midetia.spermrace.Scenes.MainScene;
import com.midetia.spermrace.Util.Payment;
import com.midetia.spermrace.Util.PlayServices;
import com.midetia.spermrace.Util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules and branches under the jobs: saving, purchases, achievements, signed-out services, banners. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** Records what the game asks of its services. */
    static class Services implements PlayServices {
        final IntArray unlocked = new IntArray();
        boolean network = true;
        int banners;

        public void signIn() { }
        public void signOut() { }
        public void submitScore(int score) { }
        /**
         * Duplicates are ignored, so size counts distinct achievements even when a later frame
         * asks for one again.
         */
        public void unlockAchievements(int achievement) {
            if (!unlocked.contains(achievement)) {
                unlocked.add(achievement);
            }
        }
        public void showAchievement() { }
        public void showScore() { }
        public void share(String text) { }
        /**
         * Counts requests; nothing is shown.
         */
        public void showBannerAds() { banners++; }
        public void hideBannerAds() { }
        public boolean isSignedIn() { return true; }
        public boolean isWifiConnected() { return network; }
    }

    /** A game on the launched app's assets, with recorded services. */
    private static SpermRace gameWith(Services services) {
        SpermRace launched = GlThread.launch(null, 0, 0).game();
        // This second game borrows the launched game's assets and shape renderer, since its own
        // create() is not run here.
        SpermRace game = new SpermRace(services);
        game.assets = launched.assets;
        game.shaperenderer = launched.shaperenderer;
        return game;
    }

    @Test
    public void theBestScoreOnlyRises() {
        // Launched with a best of 10: a score of 5 leaves it unchanged, while 12 raises it and is
        // saved.
        GlThread.launch(null, 10, 0);
        Settings.score = 5;
        Settings.saveStuff();
        assertEquals(10, Settings.bestScore);
        Settings.score = 12;
        Settings.saveStuff();
        assertEquals(12, Settings.bestScore);
        assertEquals(12, Settings.prefs.getInteger("bestScore", 0));
    }

    @Test
    public void onlyTheAdFreeOfferMarksTheGameBought() {
        PurchaseObserver observer = GlThread.launch(null, 0, 0).game().mPayment.purchaseObserver;
        observer.handlePurchase(JobsTest.transaction(Payment.productID_fullVersion));
        assertEquals(1, Settings.purchased);
        // Any other product sets purchased back to 0 and saves that; a restore containing the full
        // version among others sets it to 1 again.
        observer.handlePurchase(JobsTest.transaction("other"));
        assertEquals(0, Settings.purchased);
        assertEquals(0, Settings.prefs.getInteger("purchased", -1));
        observer.handleRestore(new Transaction[] {JobsTest.transaction(Payment.productID_fullVersion), JobsTest.transaction("other")});
        assertEquals(1, Settings.purchased);
    }

    @Test
    public void achievementsUnlockAboveTheirThresholds() {
        Services services = new Services();
        GameScene round = new GameScene(gameWith(services));
        round.show();
        Settings.score = 30;
        Settings.kills = 30;
        round.render(1 / 60f);
        assertEquals(0, services.unlocked.size);
        // Kills, then the number of achievements unlocked so far. At score 31, passing 30 kills
        // unlocks two at once, and each further threshold adds one, ending with achievement 5.
        int[][] killsAndUnlocked = {{31, 2}, {101, 3}, {201, 4}, {501, 5}};
        Settings.score = 31;
        for (int[] step : killsAndUnlocked) {
            Settings.kills = step[0];
            round.render(1 / 60f);
            assertEquals(step[1], services.unlocked.size);
        }
        assertEquals(1, services.unlocked.first());
        assertEquals(5, services.unlocked.peek());
    }

    @Test
    public void signedOutScoresAndAchievementsAreDropped() {
        GlThread app = GlThread.launch(null, 0, 0);
        PlayServices services = app.game().playServices;
        // Launch leaves the services signed out, so this score and unlock are dropped; after
        // signing in, the shown score is below a million and achievement 5 is absent.
        services.submitScore(1_000_000);
        services.unlockAchievements(5);
        services.signIn();
        services.showScore();
        assertTrue(shadowOf(app.activity).getNextStartedActivity().getLongExtra("score", 0) < 1_000_000);
        services.showAchievement();
        assertFalse(shadowOf(app.activity).getNextStartedActivity().getStringArrayListExtra("unlocked")
                .contains(app.activity.getString(R.string.achievement_5)));
    }

    @Test
    public void noBannerWithoutANetworkThoughTheAdFreeButtonStays() {
        Services services = new Services();
        // Without a network, MainScene asks for no banner, yet with purchased 0 the ad-free button
        // stays among the five.
        services.network = false;
        SpermRace game = gameWith(services);
        Settings.purchased = 0;
        new MainScene(game).show();
        assertEquals(0, services.banners);
        assertEquals(5, GlThread.footer().getChildren().size);
    }
}
