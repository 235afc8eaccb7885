package com.oblalio.colorfy.discount;

import com.oblalio.colorfy.services.MergeableConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The "MonthlyDiscount" remote config value: tickets that each open a discount window (epoch ms)
 * for a currency or a country ("*" matches any). The default has no tickets, so no discount runs.
 */
public class DiscountRemoteConfig implements MergeableConfig<DiscountRemoteConfig> {

    private List<DiscountTicket> tickets = new ArrayList<>();

    public DiscountRemoteConfig() {
    }

    public List<DiscountTicket> getTickets() {
        return tickets;
    }

    @Override
    public void mergeData(DiscountRemoteConfig data) {
        if (data != null) {
            this.tickets = data.tickets;
        }
    }

    public static class DiscountTicket {
        private String currency;
        private String locale;
        private long startDate;
        private long endDate;

        public DiscountTicket() {
        }

        public DiscountTicket(String currency, String locale, long startDate, long endDate) {
            this.currency = currency;
            this.locale = locale;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public String getCurrency() {
            return currency;
        }

        public String getLocale() {
            return locale;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }
    }
}
