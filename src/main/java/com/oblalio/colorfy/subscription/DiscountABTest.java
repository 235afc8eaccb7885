/*
 * Decides whether the monthly subscription discount applies, from remote-config tickets, the
 * device region, the billing currency and network time. A ticket counts when its currency or its
 * locale matches, exactly or through "*", and now falls strictly inside its time window. The
 * discount is active only if such a ticket exists and the introductory price cannot be shown.
 */
package com.oblalio.colorfy.subscription;

import com.oblalio.colorfy.abtests.ABTestManager;
import com.oblalio.colorfy.abtests.AppRemoteConfig;
import com.oblalio.colorfy.content.ContentManager;
import com.oblalio.colorfy.discount.DiscountRemoteConfig;
import com.oblalio.colorfy.introductoryprice.IntroductoryPriceABTest;
import com.oblalio.colorfy.services.AppServices;
import com.oblalio.colorfy.utils.NtpTime;

import java.util.Date;
import java.util.Locale;

public class DiscountABTest {

    /**
     * Bounds are exclusive epoch milliseconds compared with network time; when that time is
     * unavailable the result is false.
     */
    private static boolean isNowBetween(long start, long end) {
        Date now = NtpTime.now();
        return (now != null && now.getTime() > start && now.getTime() < end);
    }

    private static boolean hasMatchingActiveTicket() {
        DiscountRemoteConfig remoteConfig = AppRemoteConfig.getInstance().getDiscountMonthly();
        String country = Locale.getDefault().getCountry();
        // Currency of the monthly SKU as billing reports it, compared with each ticket's currency.
        String currency = AppServices.billing().getCurrencyCodeFromSku(ContentManager.getInstance().getSubscriptionSku(ContentManager.SUBSCRIPTION_TYPE.SUBSCRIPTION_MONTH, true));
        boolean status = false;
        if (remoteConfig != null && remoteConfig.getTickets() != null) {
            // Results are ORed over all tickets, so one matching ticket inside its window is
            // enough; a ticket with currency "*" and a window around now matches in any country.
            for (DiscountRemoteConfig.DiscountTicket ticket : remoteConfig.getTickets()) {
                if (ticket.getCurrency() != null && (ticket.getCurrency().equals(currency) || ticket.getCurrency().equals("*"))) {
                    status |= isNowBetween(ticket.getStartDate(), ticket.getEndDate());
                }
                if (ticket.getLocale() != null && (ticket.getLocale().equals(country) || ticket.getLocale().equals("*"))) {
                    status |= isNowBetween(ticket.getStartDate(), ticket.getEndDate());
                }
            }
        }
        return status;
    }

    /**
     * A discount is active when a matching monthly discount ticket is currently running
     * and the introductory price cannot be shown.
     *
     * @return status of the discount
     */

    public static boolean isDiscountActive() {
        //Monthly Discount
        boolean isMonthlyDiscountActive = false;
        if (hasMatchingActiveTicket()) {
            IntroductoryPriceABTest introductoryPriceABTest = (IntroductoryPriceABTest) ABTestManager.getInstance().getTest(IntroductoryPriceABTest.class);
            if (!introductoryPriceABTest.canShowIntroductoryPrice()) {
                isMonthlyDiscountActive = true;
            }
        }
        return isMonthlyDiscountActive;
    }
}
