/*
 * Extends PurchaseInfo so it carries the Xiaomi offline order it was created from.
 */
package com.eldatec.libs.billing.xiaomi

import com.eldatec.libs.billing.PurchaseInfo
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline

class MiPurchaseInfo(sku: String, orderId: String, token: String, val miBuyOfflineInfo: MiBuyInfoOffline) : PurchaseInfo(sku, orderId, token)
