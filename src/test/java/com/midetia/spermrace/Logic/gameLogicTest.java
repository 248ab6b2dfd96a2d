/*
 * Drives gameLogic directly on a launched app's textures, covering what the job tests don't reach.
 * These are when the first wave comes, when more villains are added, how fast they fall, and what
 * the bullet pack does to villains it touches. Each test gets a fresh launch, a new Hero and a
 * reset round state.
 */
package com.midetia.spermrace.Logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.midetia.spermrace.Actors.Hero;
import com.midetia.spermrace.Actors.Villian;
import com.midetia.spermrace.GlThread;
import com.midetia.spermrace.JobsTest;
import com.midetia.spermrace.Util.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of a round that the jobs' tests don't reach: waves, their speed, and the pack against villains. */
@RunWith(RobolectricTestRunner.class)
public class gameLogicTest {

    private GlThread app;
    private TextureAtlas villains;
    private Hero hero;

    @Before
    public void launch() {
        app = GlThread.launch(null, 0, 0);
        villains = app.game().assets.manager.get("textures/villian.data", TextureAtlas.class);
        hero = new Hero(app.game().assets.manager.get("textures/hero.data", TextureAtlas.class));
        // Settings is static, so status, score and kills are reset here; launch has already set
        // the best score to 0.
        Settings.gameStatus = Settings.status.play;
        Settings.score = 0;
        Settings.kills = 0;
    }

    /** Game frames, with the logic's act on the same frame time as its own reads of it. */
    private void run(gameLogic logic, int frames) {
        // app.frame() moves Robolectric's clock by 16 ms and act gets 0.016 s, so the two time
        // sources agree.
        for (int i = 0; i < frames; i++) {
            app.frame();
            logic.act(GlThread.FRAME_MILLIS / 1000f);
        }
    }

    @Test
    public void theFirstWaveComesAfterTheTutorialOrAtOnceForABestOfTen() {
        // With a best of 0, 305 frames bring no villain and ten more bring the first 16. With a
        // best of 10, the 16 are there as soon as the logic is built.
        gameLogic logic = new gameLogic(hero, villains);
        run(logic, 305); // 4.88 s
        assertEquals(0, logic.Sperms.size);
        run(logic, 10); // 5.04 s
        assertEquals(16, logic.Sperms.size);

        Settings.bestScore = 10;
        assertEquals(16, new gameLogic(hero, villains).Sperms.size);
    }

    @Test
    public void moreVillainsComeOnlyOnceSixOrFewerAreLeft() {
        Settings.bestScore = 10;
        gameLogic logic = new gameLogic(hero, villains);
        // Seven left is above the threshold, so nothing is added; at six, one frame adds 16,
        // making 22.
        logic.Sperms.truncate(7);
        run(logic, 1);
        assertEquals(7, logic.Sperms.size);
        logic.Sperms.truncate(6);
        run(logic, 1);
        assertEquals(22, logic.Sperms.size);
    }

    @Test
    public void villainsAreFasterFromAScoreOf200() {
        assertSpeeds(199, 250, 380);
        assertSpeeds(200, 380, 500);
    }

    private void assertSpeeds(int score, int slowest, int fastest) {
        Settings.score = score;
        gameLogic logic = new gameLogic(hero, villains);
        logic.createMoreSperms();
        // The first act(1) is not measured; the speed is how far the box's y falls during the
        // second, in units per second.
        for (Villian villain : logic.Sperms) {
            villain.act(1);
            float before = villain.getBox().y;
            villain.act(1);
            float speed = before - villain.getBox().y;
            assertTrue(speed + " at score " + score, speed >= slowest && speed <= fastest);
        }
    }

    @Test
    public void theBulletPackRemovesTheVillainsItTouchesWithoutAKill() {
        JobsTest.Shapes shapes = new JobsTest.Shapes();
        gameLogic logic = new gameLogic(hero, villains);
        Settings.score = 30;
        run(logic, 1);
        logic.drawbulletPack(shapes);
        // One villain is placed 60 below the pack's y and one 400 below; at score 31, a frame
        // removes only the first and adds no kill.
        Villian touched = new Villian(villains, (int) shapes.pack.x, (int) shapes.pack.y - 60, 0);
        Villian below = new Villian(villains, (int) shapes.pack.x, (int) shapes.pack.y - 400, 0);
        logic.Sperms.add(touched);
        logic.Sperms.add(below);
        Settings.score = 31;
        run(logic, 1);
        assertFalse(logic.Sperms.contains(touched, true));
        assertTrue(logic.Sperms.contains(below, true));
        assertEquals(0, Settings.kills);
    }
}
