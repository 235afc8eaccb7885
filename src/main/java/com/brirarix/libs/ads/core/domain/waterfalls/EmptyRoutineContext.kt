package com.brirarix.libs.ads.core.domain.waterfalls

/** Stands for "no cache routine started" for an ad type. */
object EmptyRoutineContext : CacheContext() {
    override val identifier: String = ""
    override val theLastVisitedPosition: Int = -1
}
