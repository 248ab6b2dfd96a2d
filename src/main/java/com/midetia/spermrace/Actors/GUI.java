/*
 * Static menu backdrop actor that draws a background sprite and then a title sprite over it, each
 * at a fixed position every frame, and does no per-frame logic.
 */
package com.midetia.spermrace.Actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GUI extends Actor {

    private Sprite background;
    private Sprite title;

    public GUI(Texture bg, Texture ti) {

        background = new Sprite(bg);
        // The origin only matters for rotation and scaling, and this class applies neither.
        background.setOrigin(background.getWidth() / 2, background.getHeight() / 2);

        background.setPosition(40, 100);

        title = new Sprite(ti);
        title.setOrigin(background.getWidth() / 2, background.getHeight() / 2);
        title.setPosition(60, 844.80005f);
    }


    @Override

    public void draw(Batch batch, float parentAlpha) {

        background.draw(batch);

        title.draw(batch);
    }

    @Override

    public void act(float delta) {



    }
}
