/*
 * Player actor that loops a five-frame running animation and shifts sideways by a fixed step on
 * each A or D key press. act updates the position and copies it into the collision rectangle,
 * while draw advances the animation clock and renders the current frame. The rectangle read
 * through getBox or drawShape therefore reflects the position as of the last act.
 */
package com.midetia.spermrace.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Hero extends Actor {

    TextureRegion currentFrame;
    private float animationTime = 0;
    private int x = 327;
    private int y = 200;

    public Rectangle heroBox;
    private Sprite hero[];
    private Animation<TextureRegion> runningAnim;

    public Hero(TextureAtlas textureAtlas) {

        // The collision size is fixed at 66 by 256, whatever the frame size; act fills in its
        // position.
        heroBox = new Rectangle(0,0, 66, 256);
        hero = new Sprite[5];
        hero[0] = textureAtlas.createSprite("hero1");
        hero[1] = textureAtlas.createSprite("hero2");
        hero[2] = textureAtlas.createSprite("hero3");
        hero[3] = textureAtlas.createSprite("hero4");
        hero[4] = textureAtlas.createSprite("hero5");
        // At 0.1 s per frame over five frames, one loop takes 0.5 s.
        runningAnim = new Animation<TextureRegion>(0.1f, new TextureRegion(hero[0]), new TextureRegion(hero[1]), new TextureRegion(hero[2]),
        new TextureRegion(hero[3]), new TextureRegion(hero[4]));
        runningAnim.setPlayMode(Animation.PlayMode.LOOP);

    }

    @Override

    public void draw(Batch batch, float parentAlpha) {

        // Animation time advances here from the global frame delta, not from act's delta, so it
        // keeps running even when act is not called.
        animationTime += Gdx.graphics.getDeltaTime();
        currentFrame = runningAnim.getKeyFrame(animationTime, true);
        batch.draw(currentFrame, x, y, currentFrame.getRegionWidth(), currentFrame.getRegionHeight());
    }

    @Override

    public void act(float delta) {

        // isKeyJustPressed fires once per press, so holding the key moves x by only 40, and x has
        // no bounds here.
        if(Gdx.input.isKeyJustPressed(Input.Keys.A)) {
            x-=40;
        }
        if(Gdx.input.isKeyJustPressed(Input.Keys.D)) {
            x+=40;
        }


        heroBox.setX(x);
        heroBox.setY(y);
    }
    public void setPosX(int x) {
        this.x = x;
    }

    public int getPosX() {

        return  x;
    }

    public void drawShape(ShapeRenderer sr) {

        sr.rect(heroBox.x, heroBox.y, heroBox.getWidth(), heroBox.getHeight());
    }

    public Rectangle getBox() {

        return heroBox;
    }
}
