/*
 * Holds the in-app purchase setup for one ad-removal entitlement, plus a purchase observer that
 * turns store callbacks into the persisted Settings.purchased flag through checkTransaction. The
 * constructor marks the store as Google and registers the offer on purchaseManagerConfig, which a
 * purchase manager can then install together with purchaseObserver. The platform resolver is
 * static, so setPlatformResolver affects every instance.
 */
package com.midetia.spermrace.Util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Payment {

	 public static final int APPSTORE_UNDEFINED = 0;
	 public static final int APPSTORE_GOOGLE = 1;
	 public static final int APPSTORE_OUYA = 2;
	 public static final int APPSTORE_AMAZON = 3;
	 public static final int APPSTORE_DESKTOP = 4;
	 
	 private int isAppStore = APPSTORE_UNDEFINED;
	 
	
//	 thing you could buy.
public static final String productID_fullVersion = "spermrace_remove_ads";



public PurchaseManagerConfig purchaseManagerConfig;
static PlatformResolver m_platformResolver;

public Payment(){
	setAppStore(APPSTORE_GOOGLE);
	
	purchaseManagerConfig = new PurchaseManagerConfig();

	purchaseManagerConfig.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(
		productID_fullVersion));			
}

public PurchaseObserver purchaseObserver = new PurchaseObserver() {
	@Override
	public void handleInstall () {

	}

	@Override
	public void handleInstallError (Throwable e) {
		Gdx.app.log("ERROR", "PurchaseObserver: handleInstallError!: " + e.getMessage());
	}

	@Override
	public void handleRestore (Transaction[] transactions) {
		// Stops at the first restored transaction that matches the entitlement; each earlier
		// non-matching one resets purchased to 0 and saves.
		for (int i = 0; i < transactions.length; i++) {
			String ident = transactions[i].getIdentifier();

			// check which item was purchased
			if (checkTransaction(ident, true)) {
				break;
			}				
		}
	}

	@Override
	public void handleRestoreError (Throwable e) {
		// we're not using it...
	}

	@Override
	public void handlePurchase (Transaction transaction) {
		checkTransaction(transaction.getIdentifier(), false);
	}

	@Override
	public void handlePurchaseCanceled () {

	}

	@Override
	public void handlePurchaseError (Throwable e) {
		// Wraps the failure in a GdxRuntimeException and rethrows it, so the error leaves the
		// observer instead of only being logged.
		throw new GdxRuntimeException(e);
	}
};

/**
 * Checks whether the given identifier is the full version item
 * and saves the resulting purchase state.
 * 
 * The isRestore parameter is not used.
 * 
 * */
protected boolean checkTransaction (String ID, boolean isRestore) {
	// A matching identifier sets purchased to 1; any other, including null, sets it to 0, and both
	// branches persist through Settings.saveStuff.
	boolean returnbool = false;
	// check which item was purchased
	if (Payment.productID_fullVersion.equals(ID)) {
		Gdx.app.log("checkTransaction", "full version found!");
		Settings.purchased = 1;
		Settings.saveStuff();
		returnbool = true;
	}
	else{
		Settings.purchased = 0;
		Settings.saveStuff();
	}
return returnbool;
}

public PlatformResolver getPlatformResolver(){
	return m_platformResolver;
}

public  int getAppStore(){
	return isAppStore;
}

public void setAppStore(int isAppStore){
	this.isAppStore = isAppStore;
}

public static void setPlatformResolver(PlatformResolver platformResolver){
	m_platformResolver = platformResolver;
}

}
