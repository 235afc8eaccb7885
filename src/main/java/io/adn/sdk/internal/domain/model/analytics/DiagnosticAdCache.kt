/*
 * Mutable holder for one ad's diagnostic context, including bid extras, init and show dates,
 * placement, session and init debug text; every field starts null until assigned.
 */
package io.adn.sdk.internal.domain.model.analytics

import io.adn.sdk.internal.domain.model.ad.BidExtra
import io.adn.sdk.publisher.AdnAdPlacement

class DiagnosticAdCache {
    var bidExtra: BidExtra? = null
    var initStartDate: String? = null
    var expectedSceneCount: Int? = null
    var showStartDate: String? = null
    var adPlacement: AdnAdPlacement? = null
    var sessionId: String? = null
    var extraInitDebug: String? = null
}
