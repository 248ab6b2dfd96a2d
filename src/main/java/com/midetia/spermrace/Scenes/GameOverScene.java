/*
 * End-of-round screen. The constructor builds a fit-viewport stage and routes input to it. show
 * generates three fonts from two TTF files, lays out home, restart and share images in a footer
 * table, wires their taps, saves settings, submits the final score and may show banner ads. render
 * draws the stage, then the GAMEOVER title with the round score and the best score over it. hide
 * disposes the stage and fonts, so each visit needs a new instance, which the tap handlers and
 * GameScene always create.
 */
package com.midetia.spermrace.Scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.midetia.spermrace.SpermRace;
import com.midetia.spermrace.Util.Settings;

public class GameOverScene extends ScreenAdapter {

    public SpermRace spermRace;
    private Stage stage;

    /**
     * The fonts are created in show and stay null until then.
     */
    public BitmapFont gameover;
    public BitmapFont score;
    public BitmapFont text;

    private Table footer;
    private Image home, restart, share;

    public GameOverScene(SpermRace spermRace) {
        this.spermRace = spermRace;
        // FitViewport keeps the world's aspect ratio at any window size.
        stage = new Stage(new FitViewport(Settings.worldWidth, Settings.worldHeight));
        // The stage receives touches from construction onward, so this screen's taps work from the
        // moment it is set.
        Gdx.input.setInputProcessor(stage);

    }

    @Override
    public void show() {
        // Fonts are generated in show and freed in hide, which keeps their lifetime tied to the
        // screen being visible.
        FreeTypeFontGenerator freeTypeFontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/scoreFont.ttf"));
        FreeTypeFontGenerator gameoverFontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/gameoverFont.ttf"));

        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.color = Color.WHITE;

        // One parameter object is reused, so the color and magFilter set here apply to all three
        // fonts.
        parameter.size = 170;
        parameter.magFilter = Texture.TextureFilter.Linear;
        gameover = gameoverFontGenerator.generateFont(parameter);

        parameter.size = 50;
        // Uses the same font file as the title, only smaller.
        text = gameoverFontGenerator.generateFont(parameter);

        parameter.size = 50;
        score = freeTypeFontGenerator.generateFont(parameter);

        // The generators are only needed to create the fonts and are freed once all three exist.
        freeTypeFontGenerator.dispose();
        gameoverFontGenerator.dispose();

        footer = new Table();
        footer.setWidth(Settings.worldWidth);
        footer.setHeight(200);
        // Centres the 200-high footer on the point (360, 400).
        footer.setPosition(360, 400, Align.center);
        footer.setVisible(true);
        // Sets the cell defaults for the button row: fill the width, centre, 5 units of padding.
        footer.row().colspan(3).expandX().center().pad(5);

        home = new Image(new TextureRegionDrawable(new TextureRegion(spermRace.assets.manager.get("textures/home.png", Texture.class))));
        footer.add(home);

        restart = new Image(new TextureRegionDrawable(new TextureRegion(spermRace.assets.manager.get("textures/restart.png", Texture.class))));
        footer.add(restart);

        share = new Image(new TextureRegionDrawable(new TextureRegion(spermRace.assets.manager.get("textures/share.png", Texture.class))));
        footer.add(share);
        stage.addActor(footer);

        eventListener();

        // Settings are persisted first, then the current round's score goes to playServices.
        Settings.saveStuff();

        spermRace.playServices.submitScore(Settings.score);

        // Banner ads appear only on Wi-Fi and when purchased is not 1.
        if (spermRace.playServices.isWifiConnected() && Settings.purchased != 1) {
            spermRace.playServices.showBannerAds();
        }
    }

    public void eventListener() {

        home.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                spermRace.setScreen(new MainScene(spermRace));
            }
        });

        restart.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                // A new GameScene resets score, kills and bullets in its constructor.
                spermRace.setScreen(new GameScene(spermRace));
            }
        });

        share.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                spermRace.playServices.share("I have scored " + Settings.score
                        + " in Sperm Race  https://play.google.com/store/apps/details?id=com.midetia.spermrace");
            }
        });

    }

    @Override
    public void render(float delta) {

        spermRace.refresh();
        // The stage is drawn first, so the text drawn with its batch afterwards lies over the
        // buttons.
        stage.draw();
        stage.act(delta);
        stage.getBatch().begin();
        gameover.draw(stage.getBatch(), "GAMEOVER", 60, 1030);

        // Each label at y 690 sits below its number at y 780: the round score on the left at x 60,
        // the best score on the right at x 470.
        text.draw(stage.getBatch(), "YOU SCORED", 60, 690);
        score.draw(stage.getBatch(), "" + Settings.score, 60, 780);

        text.draw(stage.getBatch(), "BEST SCORE", 470, 690);
        score.draw(stage.getBatch(), "" + Settings.bestScore, 470, 780);


        stage.getBatch().end();

    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera, so the fixed world coordinates stay on screen after
        // a resize.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void hide() {
        // Everything this screen made is disposed here, so a hidden instance cannot be shown
        // again.
        stage.dispose();
        gameover.dispose();
        score.dispose();
        text.dispose();
    }

}
