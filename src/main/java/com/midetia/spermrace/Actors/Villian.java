/*
 * Enemy that scrolls down the screen at its own speed while the shared game status is play, with a
 * looping five-frame animation whose frame rate is randomised per instance. It is not an Actor, so
 * its owner must call act and draw itself. act moves it and places the collision rectangle inset
 * within the drawn frame.
 */
package com.midetia.spermrace.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.midetia.spermrace.Util.Settings;

public class Villian {


    TextureRegion currentFrame;
    private float animationTime = 0;
    private int posX;
    private int posY;
    private int Speed;

    public Rectangle villianBox;
    private Sprite villian[];
    private Animation<TextureRegion> runningAnim;

    public Villian(TextureAtlas textureAtlas, int x, int y, int speed) {

        posX = x;
        posY = y;
        Speed = speed;
        villianBox  = new Rectangle(0,0, 60, 180);
        villian = new Sprite[5];
        villian[0] = textureAtlas.createSprite("villian1");
        villian[1] = textureAtlas.createSprite("villian2");
        villian[2] = textureAtlas.createSprite("villian3");
        villian[3] = textureAtlas.createSprite("villian4");
        villian[4] = textureAtlas.createSprite("villian5");
        // The frame duration is 1 / random(8, 12), so each frame lasts between about 0.083 and
        // 0.125 s.
        runningAnim = new Animation<TextureRegion>(1f / MathUtils.random(8f, 12f), new TextureRegion(villian[0]), new TextureRegion(villian[1]),
        new TextureRegion(villian[2]), new TextureRegion(villian[3]), new TextureRegion(villian[4]));
        runningAnim.setPlayMode(Animation.PlayMode.LOOP);

    }


    public void draw(Batch batch) {
        animationTime += Gdx.graphics.getDeltaTime();
        currentFrame = runningAnim.getKeyFrame(animationTime, true);
        batch.draw(currentFrame, posX, posY, currentFrame.getRegionWidth(), currentFrame.getRegionHeight());
    }

    public void drawShape(ShapeRenderer sr) {

        sr.rect(villianBox.x, villianBox.y, villianBox.getWidth(), villianBox.getHeight());
    }


    public void act(float delta) {

        if(Settings.gameStatus == Settings.status.play) {
            // posY is an int, so the compound subtraction truncates: posY 1000, Speed 300 and
            // delta 0.016 give 995.2, which is stored as 995.
            posY -= Speed * delta;
            // The box sits 3 right of and 60 above the sprite origin and is updated only while
            // playing, so before the first act in play state it stays at 0,0.
            villianBox.setX(posX + 3);
            villianBox.setY(posY + 60);
        }
    }
    public Rectangle getBox() {

        return villianBox;
    }
}
