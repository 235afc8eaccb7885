package com.brirarix.libs.ads.core.domain.regulations

/** Whether the user is to be treated as a child under COPPA. */
enum class CoppaStatus {
    UNKNOWN, CHILD_TREATMENT_TRUE, CHILD_TREATMENT_FALSE
}
