package com.brirarix.libs.ads.core.domain.waterfalls

/** Whether a waterfall cache routine is still going. */
enum class CacheRoutineStatus {
    running, finished
}
