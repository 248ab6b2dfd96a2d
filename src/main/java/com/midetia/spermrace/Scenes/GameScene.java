/*
 * Gameplay screen. The constructor resets the per-round Settings values and sets the status to
 * play. show creates the hero, the gameLogic and the score actor. Each render first checks for
 * game over and unlocks achievements, then advances gameLogic and draws the villains, the stage
 * (hero and score), and finally the bullets and pack with the app's shared ShapeRenderer. A tap
 * fires a bullet from the hero; a pan moves the hero along x.
 */
package com.midetia.spermrace.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.midetia.spermrace.Actors.Hero;
import com.midetia.spermrace.Actors.Score;
import com.midetia.spermrace.Logic.gameLogic;
import com.midetia.spermrace.SpermRace;
import com.midetia.spermrace.Util.Settings;

public class GameScene extends ScreenAdapter {

    public SpermRace spermRace;
    private Stage stage;
    public Hero hero;
    public Score score;


    private gameLogic glogic;
    /**
     * Created and disposed here, but drawing uses spermRace.shaperenderer.
     */
    public ShapeRenderer mShapeRenderer;

    public GameScene(SpermRace spermRace) {
        this.spermRace = spermRace;
        stage = new Stage(new FitViewport(Settings.worldWidth, Settings.worldHeight));

        // The reset happens in the constructor, so every new GameScene, from the menu or from
        // restart, starts at score 0, no kills and the default bullet count.
        Settings.gameStatus = Settings.status.play;
        Settings.score = 0;
        Settings.bullets_left = Settings.default_bullets_left;
        Settings.kills = 0;
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void show() {

        mShapeRenderer = new ShapeRenderer();


        hero = new Hero(spermRace.assets.manager.get("textures/hero.data", TextureAtlas.class));
        // gameLogic gets the same hero the stage holds, so the hero's box is the one the pan
        // handler moves.
        glogic = new gameLogic(hero, spermRace.assets.manager.get("textures/villian.data", TextureAtlas.class));

        score = new Score();

        stage.addActor(score);
        stage.addActor(hero);
        eventListener();
        if (spermRace.playServices.isWifiConnected() && Settings.purchased != 1) {
            spermRace.playServices.showBannerAds();
        }
    }

    public void eventListener() {
        stage.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {

                // The bullet starts 30 units right of the hero's x at a fixed y of 440; the tap is
                // not gated on the game status.
                glogic.shootBullet(hero.getPosX() + 30, 440);
                System.out.println("Shoot");
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {

                // Movement only happens during play, so after game over the hero stays where it
                // is.
                if (Settings.gameStatus == Settings.status.play) {

                    // The hero follows the touch x, kept within 0..654, while the sum stays in
                    // range. Otherwise X is pulled back into 1..654.
                    if (hero.getBox().getX() + x < 1308 && hero.getBox().getX() + x > 0) {
                        hero.setPosX(MathUtils.clamp((int) x, 0, 654));
                    } else {


                        if (hero.getBox().getX() < 0) {
                            hero.setPosX(1);
                        }

                        if (hero.getBox().getX() > 654) {
                            hero.setPosX(654);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void render(float delta) {

        // Runs before glogic.act, so a hit found during this frame's act switches screens at the
        // start of the next frame.
        checkIfGameOver();
        unlockAchievements();
        spermRace.refresh();

        // All game rules advance here, before anything is drawn, so each frame draws updated
        // positions.
        glogic.act(delta); //Call my custom act delta


        // Villains are drawn before the stage, so the hero and score appear on top of them.
        glogic.draw(stage.getBatch());
        stage.act(delta);
        stage.draw();
        // Matching the stage camera's projection and view lets shapes use the same world
        // coordinates as the actors.
        spermRace.shaperenderer.setProjectionMatrix(stage.getCamera().projection);
        spermRace.shaperenderer.setTransformMatrix(stage.getCamera().view);
        spermRace.shaperenderer.begin(ShapeRenderer.ShapeType.Filled);
        // One colour serves both bullets and the pack.
        spermRace.shaperenderer.setColor(Color.valueOf("#F6AA58"));
        glogic.drawBullet(spermRace.shaperenderer);
        glogic.drawbulletPack(spermRace.shaperenderer);
        spermRace.shaperenderer.end();
    }

    /**
     * Runs every frame, so an unlocked achievement is requested again each frame while its
     * threshold holds. Thresholds are strict: 30 kills unlocks nothing, 31 unlocks id 2, and 150
     * kills unlocks ids 2 and 3.
     */
    private void unlockAchievements() {
        if (Settings.score > 30) {
            spermRace.playServices.unlockAchievements(1);
        }
        if (Settings.kills > 30) {
            spermRace.playServices.unlockAchievements(2);
        }
        if (Settings.kills > 100) {
            spermRace.playServices.unlockAchievements(3);
        }
        if (Settings.kills > 200) {
            spermRace.playServices.unlockAchievements(4);
        }
        if (Settings.kills > 500) {
            spermRace.playServices.unlockAchievements(5);
        }


    }

    private void checkIfGameOver() {
        if (Settings.gameStatus == Settings.status.gameover) {
            // setScreen hides this screen while render is still running.
            spermRace.setScreen(new GameOverScene(spermRace));
        }

    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }


    @Override
    public void hide() {
        super.hide();
        // Game over hides this screen from inside render(), and the rest of that frame still
        // draws with the stage, so it is released at the start of the next frame.
        Gdx.app.postRunnable(this::dispose);
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void dispose() {
        // Frees the renderer, the stage and the score actor this screen created.
        super.dispose();
        mShapeRenderer.dispose();
        stage.dispose();
        score.dispose();
    }
}
