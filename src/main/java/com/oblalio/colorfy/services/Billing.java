/*
 * Also holds two shared constants: the key for the subscribed flag, and the SharedPreferences file
 * name that AppDeviceId uses to store its id. Declares two subscription levels that a check can
 * ask about, and the callback that a purchase request reports to.
 */
package com.oblalio.colorfy.services;

import com.oblalio.colorfy.billing.AppPurchase;
import com.oblalio.colorfy.billing.PurchaseOutcome;
import com.oblalio.colorfy.content.ContentManager;

/**
 * Subscription state and purchase surface, implemented by both of the app's pillars and
 * chosen in {@link AppServices}.
 */
public interface Billing {
	String IS_USER_SUBSCRIBED = "isUserSubscribed";
	String SHARED_PREFERENCES_KEY = "com.oblalio.colorfy";

	enum subscriptionMode {
		softSubscriber,
		hardSubscriber
	}

	interface PurchaseListener {
		void onPurchaseSuccess(AppPurchase purchase, PurchaseOutcome purchaseOutcome);
		void onPurchaseFailed(AppPurchase purchase, PurchaseOutcome purchaseOutcome);
	}

	boolean isUserSubscribed(subscriptionMode mode);
	boolean isUserSubscribed();

	String getPriceFromSku(String sku);
	String getCurrencyCodeFromSku(String sku);
	void setUserSubscribedPersisted(boolean userSubscribed);
	/**
	 * The result arrives through the listener, which reports both success and failure with the
	 * purchase and its outcome, rather than as a return value.
	 */
	void requestSubscription(String sku, boolean isTest, boolean forceJumpPurchaseView, PurchaseListener listener);

	void onStart(ContentManager contentManager);
	void onDestroy();
}
