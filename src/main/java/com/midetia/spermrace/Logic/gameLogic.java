/*
 * Runs one round of play, holding the villain list, the bullet list and one bullet-pack box, and
 * advancing them all through act once per frame. Round state is shared with the screens through
 * static Settings fields (score, kills, bullets_left, gameStatus), which this class reads and
 * writes. GameScene calls act, then draw with a batch that is not yet begun, then drawBullet and
 * drawbulletPack inside a begun ShapeRenderer. When bestScore is below 10, the first wave is held
 * back for five seconds.
 */
package com.midetia.spermrace.Logic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.midetia.spermrace.Actors.Hero;
import com.midetia.spermrace.Actors.Villian;
import com.midetia.spermrace.Actors.bullet;
import com.midetia.spermrace.Util.Settings;

public class gameLogic {
    /**
     * Seconds left until the next score point; generateScore counts it down from 1.
     */
    private float time = 1;
    /**
     * 1 while the pack is falling, 0 while it is parked at (-80, -80).
     */
    private int isBulletPackVisible = 0;
    /**
     * Seconds of grace before the first wave; it only counts down while tutmode is 1.
     */
    private float timeBreak = 5;
    /**
     * While 1, no waves spawn, because doWeNeedMoreSperms needs 0; it only moves from 1 to 0.
     */
    private int tutmode = 1;

    private TextureAtlas villianAtlas;
    private Hero hero;

    Array<Villian> Sperms;
    Array<bullet> bullets;
    /**
     * An 80x80 box that starts parked at (-80, -80).
     */
    private Rectangle bulletPack;

    public gameLogic(Hero hero, TextureAtlas villianAtlas) {
        this.villianAtlas = villianAtlas;
        this.hero = hero;
        Sperms = new Array<Villian>();
        bullets = new Array<bullet>();
        bulletPack = new Rectangle(-80, -80, 80, 80);

        // A best score of at least 10 skips the grace period, so the first wave spawns at once.
        if (Settings.bestScore >= 10) {
            createMoreSperms();
            this.tutmode = 0;
        } else {
            this.tutmode = 1;
        }

    }


    /**
     * Removes villains whose box y has dropped below -100.
     */
    public void checkVilliansOutofScreen() {
        for (int i = 0; i <= Sperms.size - 1; i++) {
            if (Sperms.get(i).getBox().getY() < -100) {
                Sperms.removeIndex(i);
            }
        }
    }

    public void createMoreSperms() {
        // i runs 0..15 inclusive, so each wave adds 16 villains. They start at x 10..690 and y
        // 1280..2560, one to two screen heights above the top. From score 200 the speed range
        // rises from 250..380 to 380..500.
        for (int i = 0; i <= 15; i++) {
            if (Settings.score < 200) {
                Sperms.add(new Villian(villianAtlas, MathUtils.random(10, 690), MathUtils.random(1280, 2560), MathUtils.random(250, 380)));
            } else {
                Sperms.add(new Villian(villianAtlas, MathUtils.random(10, 690), MathUtils.random(1280, 2560), MathUtils.random(380, 500)));
            }
        }
    }

    /**
     * Refills only after the grace period, once 6 or fewer remain: with 7 left nothing happens,
     * with 6 left a wave raises the count to 22.
     */
    private void doWeNeedMoreSperms() {
        if (Sperms.size <= 6 && tutmode == 0) {
            createMoreSperms();
        }
    }


    /**
     * Any overlap sets gameStatus to gameover; GameScene switches screens when it checks that
     * status at the start of a render.
     */
    public void isHeroTouchVillan() {

        for (Villian s : Sperms) {
            if (Intersector.overlaps(s.getBox(), hero.getBox())) {
                //Game over
                Settings.gameStatus = Settings.status.gameover;
            }
        }

    }

    /**
     * Counts frame time down from 1 second; at or below zero during play it adds a point and
     * resets to 1, so the score tracks whole seconds survived. Any overshoot is dropped: -0.016
     * becomes exactly 1.
     */
    public void generateScore(float delta) {

        time -= delta;
        if (time <= 0 && Settings.gameStatus == Settings.status.play) {

            Settings.score++;

            time = 1;

        }


    }

    /**
     * Begins and ends the batch itself, so the caller must not have it begun.
     */
    public void draw(Batch b) {


        b.begin();
        for (Villian s : Sperms) {
            s.draw(b);
        }

        b.end();

    }

    /**
     * Makes no begin or end call; the caller manages the renderer.
     */
    public void drawShape(ShapeRenderer b) {

        for (Villian s : Sperms) {
            s.drawShape(b);

        }
    }

    /**
     * Called by GameScene between begin and end of a Filled ShapeRenderer.
     */
    public void drawBullet(ShapeRenderer b) {

        for (bullet s : bullets) {
            s.drawShape(b);

        }
    }

    public void setBulletActionMove() {
        for (bullet s : bullets) {
            s.moveBullet(Gdx.graphics.getDeltaTime());
        }
    }


    /**
     * Each shot costs one bullet; with none left the call does nothing.
     */
    public void shootBullet(int x, int y) {
        if (Settings.bullets_left > 0) {
            bullets.add(new bullet(x, y));
            Settings.bullets_left--;
        }
    }

    /**
     * A villain is removed, and one kill counted, on the first bullet that overlaps it; the bullet
     * is kept, so it can hit further villains.
     */
    public void killSperm() {
        for (Villian s : Sperms) {
            for (bullet b : bullets) {
                if (Intersector.overlaps(b.getBox(), s.getBox())) {
                    Sperms.removeValue(s,true);
                    Settings.kills++;
                    break;
                }
            }
        }
    }


    /**
     * Drops bullets whose box y is above 1300.
     */
    public void checkIfBulletsOutofBound() {
        for (bullet b : bullets) {
            if (b.getBox().y > 1300) {
                bullets.removeValue(b, true);

            }
        }

    }


    /**
     * Must run once per frame. Villains move before the off-screen and hero checks, and bullets
     * move before the bound check and killSperm, so each check sees this frame's positions.
     */
    public void act(float delta) {
        for (Villian s : Sperms) {
            s.act(delta);
        }

        checkVilliansOutofScreen();
        doWeNeedMoreSperms();
        isHeroTouchVillan();
        generateScore(delta);
        setBulletActionMove();
        checkIfBulletsOutofBound();
        generateBulletPackandKeepMoving();
        killSperm();
        checkTimeBreak();

    }

    /**
     * Uses frame time to count the 5 seconds down, then spawns the first wave and clears tutmode,
     * so it spawns at most once.
     */
    private void checkTimeBreak() {
        if (tutmode == 1) {
            timeBreak -= Gdx.graphics.getDeltaTime();

            if (timeBreak < 0) {
                createMoreSperms();
                tutmode = 0;

            }
        }
    }

    /**
     * Every frame whose score is a nonzero multiple of 30 puts the pack at a new random spot, x
     * 10..640 and y 1280..1536. Because the score stays at, say, 30 for a whole second, the pack
     * is re-placed each frame of that second and only starts falling at 31. It then drops 300
     * units a second. Touching the hero grants 20 bullets and hides it, and it also hides once
     * below y -80. While it overlaps villains it removes them without counting kills.
     */
    private void generateBulletPackandKeepMoving() {

        if (Settings.score % 30 == 0 && Settings.score != 0) {
            bulletPack.setPosition(MathUtils.random(10, 640), MathUtils.random(1280f, 1280f + 256));
            isBulletPackVisible = 1;
        }

        if (isBulletPackVisible == 0) {
            // While hidden, the pack is put back at its parking spot every frame.
            bulletPack.setPosition(-80, -80);
        }

        if (isBulletPackVisible == 1) {
            bulletPack.setY(bulletPack.getY() - Gdx.graphics.getDeltaTime() * 300);
        }


        if (Intersector.overlaps(bulletPack, hero.getBox())) {
            Settings.bullets_left += 20;
            isBulletPackVisible = 0;
        }

        if (bulletPack.y < -80) {
            isBulletPackVisible = 0;
        }

        for (Villian s : Sperms) {

            if (Intersector.overlaps(bulletPack, s.getBox())) {
                Sperms.removeValue(s, true);

            }
        }

    }

    /**
     * Draws the pack as a plain rectangle with the caller's renderer, including while it is parked
     * at (-80, -80).
     */
    public void drawbulletPack(ShapeRenderer shapeRenderer) {

        shapeRenderer.rect(bulletPack.x, bulletPack.y, bulletPack.width, bulletPack.height);
    }


}
