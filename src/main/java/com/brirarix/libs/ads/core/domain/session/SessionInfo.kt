/*
 * Snapshot of install and session data. User type, segmentation tags and the per-ad-type show and
 * view-request maps are var, so they can be replaced after creation.
 */
package com.brirarix.libs.ads.core.domain.session

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.UserType

data class SessionInfo
internal constructor(
    val firstInstallId: String,
    val activationDate: String,
    val daysActive: Int,
    val freshInstall: Boolean,
    val sessionId: String,
    val sessionCount: Int,
    var userType: UserType,
    var customSegmentationTags: Set<String>,
    var adShowsInformation: Map<AdType, ShownInformation>,
    var adLastViewRequest: Map<AdType, LastViewRequest>,
    val extraInfo: Map<String, Any>
)
