/*
 * Google Play billing resolver that adds the license key to the shared purchase config under the
 * Google Play store name, then starts in-app purchasing with the payment layer's observer.
 */
package com.midetia.spermrace;

import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.midetia.spermrace.Util.PlatformResolver;

public class GooglePlayResolver extends PlatformResolver {

	private static final String GoogleKey = "YOUR_GOOGLE_PLAY_LICENSE_KEY";

	public GooglePlayResolver(SpermRace spermrace) {
		super(spermrace);

		PurchaseManagerConfig config = spermrace.mPayment.purchaseManagerConfig;
		config.addStoreParam(PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE, GoogleKey);

		initializeIAP(null, spermrace.mPayment.purchaseObserver, config);
	}

	static final int RC_REQUEST = 10001;

}
