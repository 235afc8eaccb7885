/*
 * get returns the current SessionInfo. The update methods record the user type, tags, the last
 * view request and the shows for each ad type.
 */
package com.brirarix.libs.ads.core.domain.session

import com.brirarix.libs.ads.core.domain.AdType
import com.brirarix.libs.ads.core.domain.events.ViewEventContext

interface SessionService {
    fun get(): SessionInfo
    fun updateUserTypeProvider(userTypeProvider: UserTypeProvider)
    fun updateCustomSegmentationTags(tags: Set<String>)
    fun updateLastViewRequestForAdType(adType: AdType, viewEventContext: ViewEventContext, timeStamp: Long)
    fun saveShowForAdType(adType: AdType)
}
