/*
 * Runs each player-facing job end to end. Every test launches AndroidLauncher through GlThread
 * with a chosen store, best score and purchase state. It then taps, drags or presses keys at world
 * coordinates and checks the current screen, the static Settings fields, the saved preferences,
 * the next started activity or the latest toast. Shapes takes the game's place as shape renderer,
 * so a test can read back the bullets and pack drawn in the latest frame. PaidStore sells whatever
 * is asked and replays its sales on a restore. Settings keeps its values in static fields, so a
 * value set under one launch is still there in the next unless the code resets it.
 */
package com.midetia.spermrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.PurchaseSystem;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.utils.Array;
import com.midetia.spermrace.Scenes.GameOverScene;
import com.midetia.spermrace.Scenes.GameScene;
import com.midetia.spermrace.Scenes.MainScene;
import com.midetia.spermrace.Util.Payment;
import com.midetia.spermrace.Util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One test a job, each through AndroidLauncher, with taps and keys on the game's view. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * World coordinates, with y up from the bottom. GlThread.touch turns them into view rows as
     * 1280 - y, so (360, 640) is the middle of the 720 x 1280 screen. The title footer's x values
     * are centres of five 144-wide columns (72 = 144 / 2, 216 = 144 × 1.5, and so on to 648), and
     * the game-over ones are centres of three 240-wide columns (120, 360, 600).
     */
    static final float PLAY_X = 360, PLAY_Y = 640;
    /** Title footer, five columns: ad-free, leaderboard, achievements, rate, share. */
    static final float FOOTER_Y = 200, ADFREE_X = 72, LEADERBOARD_X = 216, ACHIEVEMENTS_X = 360, STAR_X = 504, SHARE_X = 648;
    /** Game-over footer: home, restart, share. */
    static final float OVER_Y = 400, HOME_X = 120, RESTART_X = 360, OVER_SHARE_X = 600;

    /** Keeps what GameScene draws with the shape renderer in the last frame: bullets and the pack. */
    public static class Shapes extends ShapeRenderer {
        /**
         * Cleared by each begin, so it holds only the circles drawn since the latest begin; the
         * tests read its size as the number of bullets on screen.
         */
        public final Array<Circle> bullets = new Array<Circle>();
        /**
         * Overwritten by each rect call and never cleared, so it keeps the last rectangle drawn
         * even through frames that draw none.
         */
        public Rectangle pack;

        @Override
        public void begin(ShapeType type) {
            // Clearing at begin rather than at end keeps the last frame's circles readable after
            // that frame is over.
            bullets.clear();
            super.begin(type);
        }

        @Override
        public void circle(float x, float y, float radius) {
            // Records without calling the parent, so no bullet is actually drawn; the tests read
            // only x and the count.
            bullets.add(new Circle(x, y, radius));
        }

        @Override
        public void rect(float x, float y, float width, float height) {
            // Only one rectangle is kept, so if a frame draws several, pack is the last of them.
            pack = new Rectangle(x, y, width, height);
        }
    }

    /** A store that sells: in the tests alone. It remembers what it sold, and restores that. */
    static class PaidStore implements PurchaseManager {
        /**
         * Built with Transaction.class so that toArray returns a Transaction[], which
         * handleRestore takes, in the order things were sold.
         */
        final Array<Transaction> sold = new Array<Transaction>(Transaction.class);
        /**
         * Set by install and cleared by dispose; purchase and purchaseRestore call it, so both
         * need an install first.
         */
        PurchaseObserver observer;

        /**
         * Identifiers given here count as sold before the launch, so the restore at start reports
         * them; with none, there is nothing to restore.
         */
        PaidStore(String... soldBefore) {
            for (String identifier : soldBefore) {
                sell(identifier);
            }
        }

        public String storeName() { return PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE; }
        /**
         * Reports success at once; config and the fetch flag are not read.
         */
        public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean fetch) {
            this.observer = observer;
            observer.handleInstall();
        }
        public boolean installed() { return observer != null; }
        public void dispose() { observer = null; }
        /**
         * Every purchase succeeds, and it is recorded before being reported, so a later restore
         * includes it.
         */
        public void purchase(String identifier) { observer.handlePurchase(sell(identifier)); }
        /**
         * Reports every sale so far: those passed to the constructor and those bought since.
         */
        public void purchaseRestore() { observer.handleRestore(sold.toArray()); }
        public Information getInformation(String identifier) { return Information.UNAVAILABLE; }

        private Transaction sell(String identifier) {
            Transaction transaction = transaction(identifier);
            sold.add(transaction);
            return transaction;
        }
    }

    /**
     * Sets only the identifier; the tests that use it, here and in RulesTest, vary nothing else.
     */
    static Transaction transaction(String identifier) {
        Transaction transaction = new Transaction();
        transaction.setIdentifier(identifier);
        return transaction;
    }

    /**
     * Takes the next activity the launcher started, which removes it from Robolectric's record. It
     * checks that the activity is a chooser and returns the intent it wraps, which carries the
     * share text.
     */
    static Intent chooserText(GlThread app) {
        Intent started = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void startShowsTitleScreenWithTheStoreInstalledAndPurchasesRestored() {
        // The store already holds a sale of the full version and launch sets purchased to 0, so
        // the 1 checked below is expected to come from the restore made at start.
        GlThread app = GlThread.launch(new PaidStore(Payment.productID_fullVersion), 0, 0);
        assertTrue(app.screen() instanceof MainScene);
        assertTrue(PurchaseSystem.installed());
        assertEquals(1, Settings.purchased);
    }

    @Test
    public void titleScreenHasPlayAndFiveFooterButtonsAndABanner() {
        // A null store leaves PurchaseSystem to find its own; with purchased 0, the title shows
        // all five footer buttons and the banner.
        GlThread app = GlThread.launch(null, 0, 0);
        assertEquals(5, GlThread.footer().getChildren().size);
        assertEquals(View.VISIBLE, app.activity.bannerAd.getVisibility());
    }

    @Test
    public void playStartsARoundThatScoresOneASecond() {
        GlThread app = GlThread.launch(null, 0, 0);
        // Nonzero values before Play show that starting a round resets score and kills to 0 and
        // bullets to 20.
        Settings.score = 12;
        Settings.kills = 3;
        Settings.bullets_left = 0;
        app.tap(PLAY_X, PLAY_Y);
        assertTrue(app.screen() instanceof GameScene);
        assertEquals(0, Settings.score);
        assertEquals(20, Settings.bullets_left);
        assertEquals(0, Settings.kills);
        // 3.5 s is 3.5 × 1000 / 16 = 218.75, so seconds() runs 219 frames (3.504 s on the clock);
        // a score of 3 means one point per whole second.
        app.seconds(3.5);
        assertEquals(3, Settings.score);
    }

    @Test
    public void dragAndKeysMoveTheHero() {
        GlThread app = GlThread.launch(null, 0, 0);
        app.tap(PLAY_X, PLAY_Y);
        GameScene round = (GameScene) app.screen();
        // Eight moves from x 360 to 100 leave the hero at the drag's end; D then moves it 40 right
        // and A moves it 40 back.
        app.drag(360, 100, 640);
        assertEquals(100, round.hero.getPosX());
        app.key(KeyEvent.KEYCODE_D);
        assertEquals(140, round.hero.getPosX());
        app.key(KeyEvent.KEYCODE_A);
        assertEquals(100, round.hero.getPosX());
    }

    @Test
    public void tapsShootBulletsThatKillVillainsAndLeaveTheWorld() {
        GlThread app = GlThread.launch(null, 0, 0);
        Shapes shapes = new Shapes();
        // Set before Play so that the round draws through the recording renderer.
        app.game().shaperenderer = shapes;
        app.tap(PLAY_X, PLAY_Y);
        GameScene round = (GameScene) app.screen();
        app.tap(100, 900);
        assertEquals(19, Settings.bullets_left);
        assertEquals(1, shapes.bullets.size);
        // The single bullet starts 30 to the right of the hero's x.
        assertEquals(round.hero.getPosX() + 30, shapes.bullets.first().x, 0);
        // One second (63 frames) is enough for the bullet to leave the world, so it is no longer
        // drawn.
        app.seconds(1);
        assertEquals(0, shapes.bullets.size);

        // With no bullets left, a tap fires nothing and the count does not go below 0.
        Settings.bullets_left = 0;
        app.tap(100, 900);
        assertEquals(0, shapes.bullets.size);
        assertEquals(0, Settings.bullets_left);

        // After the refill, up to 20 shots are fired 0.3 s (19 frames) apart, stopping at the
        // first kill; only one of them has to hit.
        Settings.bullets_left = 20;
        for (int shot = 0; shot < 20 && Settings.kills == 0; shot++) {
            app.tap(100, 900);
            app.seconds(0.3);
        }
        assertTrue(Settings.kills > 0);
    }

    @Test
    public void catchingTheBulletPackAddsTwentyBullets() {
        GlThread app = GlThread.launch(null, 0, 0);
        Shapes shapes = new Shapes();
        app.game().shaperenderer = shapes;
        app.tap(PLAY_X, PLAY_Y);
        GameScene round = (GameScene) app.screen();
        // A score of 30 brings the pack out; after 1.1 s (69 frames) it is still in the top 300 of
        // the world, at y 980 or more.
        Settings.score = 30;
        app.seconds(1.1);
        assertTrue(shapes.pack.y >= 1280 - 300);
        // With the hero under the pack's x, the pack is caught within 5 s: the 20 bullets a round
        // starts with plus 20 make 40.
        round.hero.setPosX((int) shapes.pack.x);
        app.seconds(5);
        assertEquals(40, Settings.bullets_left);
    }

    @Test
    public void aVillainOnTheHeroEndsTheRoundAndTheScoresAreSaved() {
        GlThread app = GlThread.launch(null, 0, 0);
        // Signed in first, so the services accept the score the round ends with.
        app.game().playServices.signIn();
        app.tap(PLAY_X, PLAY_Y);
        // The hero is never moved, so a villain is expected to reach it; up to 60 seconds of
        // frames run, stopping at the game-over screen.
        for (int second = 0; second < 60 && !(app.screen() instanceof GameOverScene); second++) {
            app.seconds(1);
        }
        assertTrue(app.screen() instanceof GameOverScene);
        assertEquals(Settings.status.gameover, Settings.gameStatus);
        assertTrue(Settings.score > 0);
        // From a best of 0, the round's score becomes the best and is written to the preferences,
        // together with purchased 0.
        assertEquals(Settings.score, Settings.bestScore);
        android.content.SharedPreferences saved = app.activity.getSharedPreferences("com.midetia.spermrace", Context.MODE_PRIVATE);
        assertEquals(Settings.score, saved.getInt("bestScore", -1));
        assertEquals(0, saved.getInt("purchased", -1));

        app.game().playServices.showScore();
        // The leaderboard that opens carries the submitted score as a long extra.
        assertEquals((long) Settings.score, shadowOf(app.activity).getNextStartedActivity().getLongExtra("score", -1));
    }

    @Test
    public void gameOverButtonsShareRestartAndGoHome() {
        GlThread app = GlThread.launch(null, 0, 0);
        // Counted on the title screen, to compare after a round and its game-over screen have come
        // and gone.
        int textures = Texture.getNumManagedTextures();
        app.tap(PLAY_X, PLAY_Y);
        app.seconds(2);
        // Setting the status and drawing one frame ends the round without waiting for a villain.
        Settings.gameStatus = Settings.status.gameover;
        app.frame();
        assertTrue(app.screen() instanceof GameOverScene);

        app.tap(OVER_SHARE_X, OVER_Y);
        assertTrue(chooserText(app).getStringExtra(Intent.EXTRA_TEXT).startsWith("I have scored " + Settings.score + " in Sperm Race"));

        app.tap(RESTART_X, OVER_Y);
        assertTrue(app.screen() instanceof GameScene);
        assertEquals(Settings.status.play, Settings.gameStatus);

        Settings.gameStatus = Settings.status.gameover;
        app.frame();
        app.tap(HOME_X, OVER_Y);
        assertTrue(app.screen() instanceof MainScene);
        // An unchanged count shows that the round and game-over screens left no managed textures
        // behind.
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    public void leaderboardSignsInThenOpens() {
        GlThread app = GlThread.launch(null, 0, 0);
        // Signed out at launch, the first tap only signs in and opens nothing; the second opens
        // the leaderboard named in the app's resources.
        app.tap(LEADERBOARD_X, FOOTER_Y);
        assertTrue(app.game().playServices.isSignedIn());
        assertNull(shadowOf(app.activity).getNextStartedActivity());

        app.tap(LEADERBOARD_X, FOOTER_Y);
        Intent shown = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(app.activity.getString(R.string.leaderboard), shown.getStringExtra("leaderboardId"));
    }

    @Test
    public void achievementsSignInThenOpenWithThoseUnlockedInARound() {
        GlThread app = GlThread.launch(null, 0, 0);
        app.tap(ACHIEVEMENTS_X, FOOTER_Y);
        assertTrue(app.game().playServices.isSignedIn());
        assertNull(shadowOf(app.activity).getNextStartedActivity());

        app.tap(PLAY_X, PLAY_Y);
        // 31 kills are enough for the second achievement; a frame passes with them before the
        // round ends, and the list later opened from the title includes it.
        Settings.kills = 31;
        app.frame();
        Settings.gameStatus = Settings.status.gameover;
        app.frame();
        app.tap(HOME_X, OVER_Y);
        app.tap(ACHIEVEMENTS_X, FOOTER_Y);
        Intent shown = shadowOf(app.activity).getNextStartedActivity();
        assertTrue(shown.getStringArrayListExtra("unlocked").contains(app.activity.getString(R.string.achievement_2)));
    }

    @Test
    public void starOpensTheStorePage() {
        GlThread app = GlThread.launch(null, 0, 0);
        // The star opens the app's store page as a VIEW intent.
        app.tap(STAR_X, FOOTER_Y);
        Intent started = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.midetia.spermrace", started.getDataString());
    }

    @Test
    public void titleShareSendsTheDownloadText() {
        GlThread app = GlThread.launch(null, 0, 0);
        app.tap(SHARE_X, FOOTER_Y);
        assertTrue(chooserText(app).getStringExtra(Intent.EXTRA_TEXT).startsWith("Download Sperm Race "));
    }

    @Test
    public void removeAdsStaysUnpaidAtTheStoreAndIsBoughtWhenPaid() {
        GlThread app = GlThread.launch(null, 0, 0);
        // With the store PurchaseSystem finds, buying leaves the game unpaid and all five buttons
        // in place.
        app.tap(ADFREE_X, FOOTER_Y);
        assertEquals(0, Settings.purchased);
        assertEquals(5, GlThread.footer().getChildren().size);

        // On a fresh launch with a store that sells, the same tap marks the game bought and saves
        // it.
        app = GlThread.launch(new PaidStore(), 0, 0);
        app.tap(ADFREE_X, FOOTER_Y);
        assertEquals(1, Settings.purchased);
        assertEquals(1, app.activity.getSharedPreferences("com.midetia.spermrace", Context.MODE_PRIVATE).getInt("purchased", 0));

        // Launched already bought, the title drops the ad-free button and hides the banner.
        app = GlThread.launch(null, 0, 1);
        assertEquals(4, GlThread.footer().getChildren().size);
        assertEquals(View.INVISIBLE, app.activity.bannerAd.getVisibility());
    }

    @Test
    public void signInFollowsTheActivityAndToasts() {
        GlThread app = GlThread.launch(null, 0, 0);
        // The launch itself tries to sign in and fails; an explicit signIn then succeeds.
        assertEquals("Sign In Failed", ShadowToast.getTextOfLatestToast());
        app.game().playServices.signIn();
        assertEquals("Sign In Sucessfully", ShadowToast.getTextOfLatestToast());
        assertTrue(app.game().playServices.isSignedIn());

        // Stopping the activity signs out and starting it signs back in, but after signOut a
        // restart tries again and fails.
        app.controller.pause().stop();
        assertFalse(app.game().playServices.isSignedIn());
        app.controller.start();
        assertTrue(app.game().playServices.isSignedIn());

        app.game().playServices.signOut();
        assertFalse(app.game().playServices.isSignedIn());
        app.controller.stop().start();
        assertEquals("Sign In Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void escapeEndsTheAppAndTheStoreIsDisposed() throws InterruptedException {
        GlThread app = GlThread.launch(null, 0, 0);
        // Held before the app ends, so its installed state can be checked afterwards.
        PurchaseManager store = PurchaseSystem.getManager();
        app.key(KeyEvent.KEYCODE_ESCAPE);
        assertTrue(app.activity.isFinishing());
        // The store is expected to be uninstalled once pause, stop and destroy have run.
        app.finish();
        assertFalse(store.installed());
    }
}
