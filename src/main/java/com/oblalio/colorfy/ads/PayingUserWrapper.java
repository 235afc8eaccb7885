/*
 * Tells the ad library whether the user pays, based on the billing state. A hard subscription maps
 * to the paying type and anything else to non-paying.
 */
package com.oblalio.colorfy.ads;

import com.oblalio.colorfy.AppBilling;
import com.brirarix.libs.ads.core.domain.UserType;
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider;

import org.jetbrains.annotations.NotNull;

public class PayingUserWrapper implements UserTypeProvider {
    @NotNull
    @Override
    public UserType get() {
        try {
            boolean isPaying = AppBilling.getInstance().isUserSubscribed(AppBilling.subscriptionMode.hardSubscriber);
            if (isPaying) {
                return UserType.PAYING_USER_USER_TYPE;
            } else {
                return UserType.NON_PAYING_USER_USER_TYPE;
            }
        } catch (Exception e) {
            return UserType.NON_PAYING_USER_USER_TYPE;
        }

    }
}
