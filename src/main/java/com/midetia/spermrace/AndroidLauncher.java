/*
 * Android entry activity that wires the game to platform services. It sets up Play Games sign-in,
 * builds a hidden banner ad view, passes both into the game through AndroidPlayServices, and lays
 * out the game view with the banner pinned to the bottom. It forwards start, stop and activity
 * results to GameHelper, and installs the Google Play purchase resolver when the payment layer
 * reports store 1.
 */
package com.midetia.spermrace;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.example.games.basegameutils.GameHelper;

public class AndroidLauncher extends AndroidApplication {
    SpermRace spermRace;
    public AdView bannerAd;
    
    private GameHelper gameHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.hideStatusBar = true;
        config.useImmersiveMode = true;
        MultiDex.install(this);

        gameHelper = new GameHelper(this, GameHelper.CLIENT_GAMES);
        gameHelper.enableDebugLog(true);

        // Sign-in outcomes are reported only as short toasts.
        GameHelper.GameHelperListener gameHelperListener = new GameHelper.GameHelperListener() {
            @Override
            public void onSignInFailed() {
                Toast.makeText(getContext(), "Sign In Failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSignInSucceeded() {
                Toast.makeText(getContext(), "Sign In Sucessfully", Toast.LENGTH_SHORT).show();
            }
        };

        gameHelper.setup(gameHelperListener);
        // This must come before SpermRace is built below, because bannerAd is handed to
        // AndroidPlayServices and would otherwise be null.
        setupAds();

      spermRace =  new SpermRace(new AndroidPlayServices(this, gameHelper, bannerAd));
        View gameView = initializeForView(spermRace,config);
        RelativeLayout layout = new RelativeLayout(this);
        // Both views share one RelativeLayout, so the banner is drawn over the bottom of the
        // full-screen game view rather than shrinking it.
        layout.addView(gameView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(bannerAd, adParams);

        setContentView(layout);
        // Store 1 selects the Google Play resolver; for any other value no resolver is set here.
        if(spermRace.mPayment.getAppStore() == 1) {
            spermRace.mPayment.setPlatformResolver(new GooglePlayResolver(spermRace));
            spermRace.mPayment.getPlatformResolver().installIAP();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // GameHelper needs these lifecycle and result callbacks to connect, disconnect and
        // complete sign-in flows.
        gameHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        gameHelper.onStop();
    }

    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);
        gameHelper.onActivityResult(request, response, data);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        spermRace.mPayment.getPlatformResolver().dispose();
    }

    public void setupAds() {
        bannerAd = new AdView(this);
        // The banner starts invisible with no ad loaded; showBannerAds in AndroidPlayServices
        // loads and reveals it.
        bannerAd.setVisibility(View.INVISIBLE);
        bannerAd.setBackgroundColor(Color.BLACK);
        bannerAd.setAdUnitId(getContext().getString(R.string.banner_ad_unit));
        bannerAd.setAdSize(AdSize.SMART_BANNER);
    }
}
