package com.brirarix.libs.ads.core.domain.waterfalls

import com.brirarix.libs.ads.core.domain.Constants

/** Stands for "no cache routine started" for an ad type. */
object EmptyRoutineContext : CacheContext() {
    override val identifier: String = ""
    override val theLastVisitedPosition: Int = Constants.WATERFALL_NO_LAST_VISITED_POSITION
}
