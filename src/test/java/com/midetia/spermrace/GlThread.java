package com.midetia.spermrace;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.pay.PurchaseSystem;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.midetia.spermrace.Util.Settings;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

/**
 * Does the GL thread's part for the start and the tests: Robolectric has no GL thread, so this
 * creates and sizes the surface (the game's create() runs there), draws frames on Robolectric's
 * clock, and hands touches and keys to the game's view. World and screen are both 720 x 1280.
 */
public class GlThread {

    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);

    /** Robolectric's clock counts milliseconds, so a frame is 16 ms rather than 1/60 s. */
    public static final int FRAME_MILLIS = 16;

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    public final AndroidGraphics graphics;

    private GlThread(ActivityController<AndroidLauncher> controller, Runnable beforeCreate) {
        this.controller = controller;
        activity = controller.get();
        graphics = (AndroidGraphics) Gdx.graphics;
        beforeCreate.run();
        graphics.onSurfaceCreated(GL, null);
        graphics.onSurfaceChanged(GL, 720, 1280);
        frame();
    }

    /** Starts AndroidLauncher through create, start and resume, then its surface. */
    public static GlThread launch() {
        return new GlThread(Robolectric.buildActivity(AndroidLauncher.class).setup(), () -> { });
    }

    /**
     * As launch(), with the store that AndroidLauncher installs (null: the one PurchaseSystem finds),
     * a fixed random seed, and the saved best score and purchase state that the game's create() reads.
     */
    public static GlThread launch(PurchaseManager store, int bestScore, int purchased) {
        PurchaseSystem.setManager(store);
        MathUtils.random.setSeed(7);
        return new GlThread(Robolectric.buildActivity(AndroidLauncher.class).setup(), () -> {
            Settings.prefs = Gdx.app.getPreferences("com.midetia.spermrace");
            Settings.bestScore = bestScore;
            Settings.purchased = purchased;
        });
    }

    /** The footer of the screen that takes input now. */
    public static Table footer() {
        for (Actor actor : ((Stage) Gdx.input.getInputProcessor()).getActors()) {
            if (actor instanceof Table) {
                return (Table) actor;
            }
        }
        return null;
    }

    public SpermRace game() {
        return activity.spermRace;
    }

    public Screen screen() {
        return game().getScreen();
    }

    /** One frame: queued input, then render(), then what the UI thread was posted. */
    public void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
        graphics.onDrawFrame(GL);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void seconds(double seconds) {
        for (int i = 0; i < seconds * 1000 / FRAME_MILLIS; i++) {
            frame();
        }
    }

    /** Touches at world coordinates. */
    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 1280 - y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    /** A tap, a frame after the last, so that a screen that has just been set is laid out. */
    public void tap(float x, float y) {
        frame();
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void drag(float fromX, float toX, float y) {
        touch(MotionEvent.ACTION_DOWN, fromX, y);
        for (int step = 1; step <= 8; step++) {
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 8, y);
        }
        touch(MotionEvent.ACTION_UP, toX, y);
    }

    public void key(int keyCode) {
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frame();
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frame();
    }

    /** Finishes the activity through pause, stop and destroy, drawing frames while it waits for them. */
    public void finish() throws InterruptedException {
        Thread frames = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                graphics.onDrawFrame(GL);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        frames.start();
        try {
            activity.finish();
            controller.pause().stop().destroy();
        } finally {
            frames.interrupt();
            frames.join();
        }
    }
}
