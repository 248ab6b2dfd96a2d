/*
 * Title menu built on a fit-viewport stage. show adds the background and title actor, a centred
 * play image, and a footer row of icon buttons; the purchase button is added only when purchased
 * is 0. Taps start a new GameScene, share or open the store page, or open the leaderboard and
 * achievements through playServices. hide disposes the stage, so each return to the menu
 * constructs a new MainScene.
 */
package com.midetia.spermrace.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.midetia.spermrace.Actors.GUI;
import com.midetia.spermrace.SpermRace;
import com.midetia.spermrace.Util.Settings;

public class MainScene extends ScreenAdapter {

    public SpermRace spermRace;
    private Stage stage;
    private GUI gui;

    private Image play, leaderboard, share, achievement, adfree, star;
    private Table footer;


    public MainScene(SpermRace spermRace) {
        this.spermRace = spermRace;
        stage = new Stage(new FitViewport(Settings.worldWidth, Settings.worldHeight));
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void show() {
        // The GUI actor is added first, so everything added later draws over it.
        gui = new GUI(spermRace.assets.manager.get("textures/background.png", Texture.class), spermRace.assets.manager.get("textures/title.png", Texture.class));
        stage.addActor(gui);


        play = new Image(new TextureRegionDrawable(new TextureRegion(spermRace.assets.manager.get("textures/play.png", Texture.class))));
        // Centres the play image on (360, 640).
        play.setPosition(360, 640, Align.center);
        stage.addActor(play);


        footer = new Table();
        footer.setWidth(Settings.worldWidth);
        footer.setHeight(200);
        // The footer is centred on (360, 200), below the play image.
        footer.setPosition(360, 200, Align.center);
        footer.setVisible(true);


        // Purchased 1 gives four buttons (leaderboard, achievements, star, share), and purchased 0
        // adds the ad-free button as a fifth, so the span matches the count in those two cases.
        if (Settings.purchased == 1) {
            footer.row().colspan(4).expandX().center().pad(5);
        } else {
            footer.row().colspan(5).expandX().center().pad(5);
        }


        // The ad-free image is wired here because it exists only in this branch; otherwise adfree
        // stays null and eventListeners leaves it alone.
        if (Settings.purchased == 0) {

            adfree = new Image(new TextureRegionDrawable(new TextureRegion(spermRace.assets.manager.get("textures/adfree.png", Texture.class))));

            footer.add(adfree);
            adfree.addListener(new ActorGestureListener() {
                @Override
                public void tap(InputEvent event, float x, float y, int count, int button) {

                    // Starts the purchase of the ad-removal product through the platform resolver.
                    spermRace.mPayment.getPlatformResolver().requestPurchase("spermrace_remove_ads");
                }
            });
        }

        leaderboard = new Image(new TextureRegionDrawable(new TextureRegion(spermRace.assets.manager.get("textures/leaderboard.png", Texture.class))));
        footer.add(leaderboard);


        achievement = new Image(new TextureRegionDrawable(new TextureRegion(spermRace.assets.manager.get("textures/achievements.png", Texture.class))));
        footer.add(achievement);


        star = new Image(new TextureRegionDrawable(new TextureRegion(spermRace.assets.manager.get("textures/star.png", Texture.class))));

        footer.add(star);

        share = new Image(new TextureRegionDrawable(new TextureRegion(spermRace.assets.manager.get("textures/share.png", Texture.class))));
        footer.add(share);

        stage.addActor(footer);

        // Same rule as the other screens: ads only on Wi-Fi and when purchased is not 1.
        if (spermRace.playServices.isWifiConnected() && Settings.purchased != 1) {
            spermRace.playServices.showBannerAds();
        }

        // Called last because the images it wires are only created earlier in this method.
        eventListeners();

    }

    private void eventListeners() {

        share.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {

                spermRace.playServices.share("Download Sperm Race https://play.google.com/store/apps/details?id=com.midetia.spermrace");
            }
        });

        play.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                spermRace.setScreen(new GameScene(spermRace));
            }
        });

        star.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {

                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.midetia.spermrace");

            }
        });

        leaderboard.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // Leaderboard and achievement views are both opened through playServices.
                spermRace.playServices.showScore();
            }
        });


        achievement.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {

                spermRace.playServices.showAchievement();
            }
        });
    }

    @Override
    public void render(float delta) {
        spermRace.refresh();
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera so the centred layout stays in view after a resize.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {
        // The stage is disposed and never rebuilt, so this instance is single-use.
        stage.dispose();
    }


}
