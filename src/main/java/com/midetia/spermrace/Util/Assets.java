/*
 * Queues the menu and sprite textures plus two texture atlases on a single libGDX AssetManager
 * when constructed, and releases the same set together in dispose.
 */
package com.midetia.spermrace.Util;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class Assets {

    public AssetManager manager = new AssetManager();

    /**
     * Only schedules the loads; the manager fills them in as update() or finishLoading() is called
     * on it, so get() on these paths must wait until then.
     */
    public Assets () {

        manager.load("textures/title.png", Texture.class);
        manager.load("textures/background.png", Texture.class);
        manager.load("textures/play.png", Texture.class);
        manager.load("textures/adfree.png", Texture.class);
        manager.load("textures/star.png", Texture.class);
        manager.load("textures/share.png", Texture.class);
        manager.load("textures/leaderboard.png", Texture.class);
        manager.load("textures/home.png", Texture.class);
        manager.load("textures/achievements.png", Texture.class);
        manager.load("textures/restart.png", Texture.class);
        manager.load("textures/hero.data", TextureAtlas.class);
        manager.load("textures/villian.data", TextureAtlas.class);
    }

    /**
     * Unloads each queued path and then disposes the manager itself, after which this instance
     * cannot load assets again.
     */
    public void dispose(){
        manager.unload("textures/title.png");
        manager.unload("textures/play.png");
        manager.unload("textures/background.png");
        manager.unload("textures/adfree.png");
        manager.unload("textures/star.png");
        manager.unload("textures/share.png");
        manager.unload("textures/leaderboard.png");
        manager.unload("textures/home.png");
        manager.unload("textures/restart.png");
        manager.unload("textures/villian.data");
        manager.unload("textures/achievements.png");
        manager.unload("textures/hero.data");
        manager.dispose();
    }
}
