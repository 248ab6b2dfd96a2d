package com.midetia.spermrace.Util;

import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.PurchaseSystem;
import com.midetia.spermrace.SpermRace;

/**
 * Store-independent side of in-app purchase. Subclasses pick the store and call initializeIAP;
 * everything else is handed on to gdx-pay's PurchaseSystem.
 */
public class PlatformResolver {

	protected SpermRace game;
	protected PurchaseManager mgr;
	PurchaseObserver purchaseObserver;
	PurchaseManagerConfig config;

	public PlatformResolver(SpermRace game) {
		this.game = game;
	}

	/** A null manager lets PurchaseSystem find the platform's store itself. */
	public void initializeIAP(PurchaseManager mgr, PurchaseObserver purchaseObserver, PurchaseManagerConfig config) {
		this.mgr = mgr;
		this.purchaseObserver = purchaseObserver;
		this.config = config;
	}

	public void installIAP() {
		if (mgr != null) {
			PurchaseSystem.setManager(mgr);
		}
		PurchaseSystem.install(purchaseObserver, config);
	}

	public void requestPurchase(String productString) {
		PurchaseSystem.purchase(productString);
	}

	public void requestPurchaseRestore() {
		PurchaseSystem.purchaseRestore();
	}

	public void dispose() {
		PurchaseSystem.dispose();
	}
}
