package com.midetia.spermrace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under Robolectric, Android's stand-in host: not a test, so `mvn test` leaves it
 * out; the README's start command runs it. It launches AndroidLauncher, runs the game for three
 * seconds, says what shows, and ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws InterruptedException {
        ShadowLog.stream = System.out;
        GlThread app = GlThread.launch();
        app.seconds(3);
        System.out.println("Screen: " + app.screen().getClass().getSimpleName());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        app.finish();
        System.out.println("Ended: activity finished and destroyed");
    }
}
