/*
 * HUD actor that renders the score, remaining bullets and kills from the shared Settings values,
 * plus a help line and two captions. All six fonts are built once in the constructor from a single
 * TrueType file. act counts down a five-second timer, and the extra text shows only while that
 * timer is positive and the stored best score is below 10. Owners must call dispose to release the
 * fonts.
 */
package com.midetia.spermrace.Actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.midetia.spermrace.Util.Settings;

public class Score extends Actor {

    /**
     * Seconds left before the help text and captions hide; it starts at 5, keeps going negative
     * and is never reset here.
     */
    private float time = 5; //for controlling label visibility
    private BitmapFont score; //score label
    private BitmapFont help_text;
    private BitmapFont bullets_left;
    private BitmapFont bullets_text;
    private BitmapFont kills;
    private BitmapFont kills_text;

    public Score() {

        //custom font for the score label
        FreeTypeFontGenerator freeTypeFontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/scoreFont.ttf"));
        // One parameter object is reused and changed between calls, so each font inherits every
        // field not changed since the previous one. For example, help_text keeps score's color,
        // and bullets_text keeps bullets_left's color.
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.color = Color.WHITE;
        parameter.size = 60;
        parameter.magFilter = Texture.TextureFilter.Linear;
        score = freeTypeFontGenerator.generateFont(parameter);
        parameter.size = 28;
        help_text = freeTypeFontGenerator.generateFont(parameter);
        parameter.size = 30;
        parameter.color = Color.valueOf("#F6AA58");
        bullets_left = freeTypeFontGenerator.generateFont(parameter);
        parameter.size = 20;
        bullets_text = freeTypeFontGenerator.generateFont(parameter);
        parameter.color = Color.valueOf("#B7D986");
        parameter.size = 30;
        kills = freeTypeFontGenerator.generateFont(parameter);
        parameter.size = 20;
        kills_text = freeTypeFontGenerator.generateFont(parameter);
        //dispose to free memory used by the generator
        freeTypeFontGenerator.dispose();
    }

    @Override

    public void draw(Batch batch, float parentAlpha) {

        //draw the score, bullets left and kills labels
        score.draw(batch, "" + Settings.score, 318, 1240);
        bullets_left.draw(batch, "" + Settings.bullets_left, 30, 1230);
        kills.draw(batch, "" + Settings.kills, 640, 1230);
        // Both conditions must hold, so a best score of 10 or more hides the hints even during the
        // first five seconds.
        if(time > 0 && Settings.bestScore < 10) {
            help_text.draw(batch, "Drag to Move Sperm, Tap to shoot", 40, 700);
            bullets_text.draw(batch, "Fungi", 20, 1260);
            kills_text.draw(batch, "Kills", 620, 1260);
        }
    }

    @Override

    public void act(float delta) {

        time -= delta; //decrease the time of visibility
    }

    public void dispose() {
        score.dispose();
        help_text.dispose();
        bullets_left.dispose();
        bullets_text.dispose();
        kills.dispose();
        kills_text.dispose();
    }

}
