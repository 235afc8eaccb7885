package com.brirarix.libs.ads.core.infrastructure.log

/** The area a log line belongs to; sent under the "type" key of remote logs. */
enum class LogType {
    AD_NET, ANALYTICS_ERROR, AUCTION, AUCTION_ERROR, CACHE, CADS, CADS_ERROR, CONTROLLER,
    DEVICE_INFO_SERVICE, DISPLAY, DISPLAY_ERROR, EXCHANGE, EXCHANGE_ERROR, INITIALIZATION,
    INITIALIZE_ERROR, POLICY, SETUP, UNHANDLED_ERROR, UNKNOWN
}
