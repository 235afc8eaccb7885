package adsmanager.core.configuration

import kotlinx.serialization.Serializable

/**
 * Available mediations
 */
@Serializable
enum class MediationId {
    /**
     * LevelPlay mediation
     * */
    LEVEL_PLAY,

    /**
     * MAX mediation
     * */
    MAX,

    /**
     * X3M mediation
     * */
    X3M,

    /**
     * Test mediation
     * */
    TEST_MEDIATION,

    /**
     * Headless mode
     */
    HEADLESS,

    /**
     * No mediation
     */
    NONE,
}
