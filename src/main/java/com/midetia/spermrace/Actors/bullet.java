/*
 * Projectile held as a radius-10 circle that climbs at 1200 units per second; the same circle
 * serves as hitbox and draw shape.
 */
package com.midetia.spermrace.Actors;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;

public class bullet {

    private Circle bull;

    public bullet(int x, int y) {

        bull = new Circle(x,y,10);
    }

    public void moveBullet(float delta) {

        // For example, a delta of 0.016 moves it up 19.2.
        bull.setY(bull.y + (1200 * delta));

    }

    public Circle getBox() {

        return bull;
    }

    public void drawShape(ShapeRenderer sr) {

        sr.circle(bull.x, bull.y, bull.radius);
    }


}
