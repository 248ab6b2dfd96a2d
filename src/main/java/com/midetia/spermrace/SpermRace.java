/*
 * Top-level game object. The constructor creates the asset and payment managers and keeps the
 * platform services. create waits for all queued assets before opening MainScene and restoring
 * purchases, and render hands off to the current screen and exits on Escape.
 */
package com.midetia.spermrace;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.midetia.spermrace.Scenes.MainScene;
import com.midetia.spermrace.Util.Assets;
import com.midetia.spermrace.Util.Payment;
import com.midetia.spermrace.Util.PlayServices;

public class SpermRace extends Game {

    public Assets assets; //loads the game's assets
    public Payment mPayment; //for in-app purchases
    public final PlayServices playServices;
    public ShapeRenderer shaperenderer;
    public SpermRace(PlayServices ps) {

        this.assets = new Assets();
        this.mPayment = new Payment();
        this.playServices = ps;

    }

    @Override
    public void create () {

        // Blocks until every queued asset is loaded, so screens can fetch them without waiting.
        assets.manager.finishLoading();
        setScreen(new MainScene(this)); //set the first screen app should open
        // A platform resolver must already be set on mPayment before this runs.
        mPayment.getPlatformResolver().requestPurchaseRestore();
        shaperenderer = new ShapeRenderer();

    }

    @Override
    public void render () {

        // Game.render draws the active screen with the current frame delta before the Escape
        // check.
        super.render();

        if (Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE)) {

            Gdx.app.exit();
        }


    }
    @Override
    public void dispose () {

        assets.dispose();

    }

    public void refresh()
    {
        // Clears to a fixed opaque color; the begin and end pair draws nothing.
        Gdx.gl.glClearColor(0.91f, 0.3f, 0.24f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        shaperenderer.begin(ShapeRenderer.ShapeType.Filled);
        shaperenderer.end();
    }


}
