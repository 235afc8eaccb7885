package adsmanager.core.configuration

import adsmanager.core.api.AdType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A served placement entry merged over the global placement config. */
class PlacementConfigMergeTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun explicitValuesWinAndMissingOnesInherit() {
        val config = json.decodeFromString(
            WildAdsConfig.serializer(),
            """{"mediation":"MAX",
                "globalRewardedPlacementConfig":{"maxImpressionsPerDay":5,"maxImpressionsPerDayEnabled":true},
                "rewardedPlacementConfigs":{"dailyImagesRewarded":{"maxImpressionsPerDay":0,"enabledForPayingUser":false}}}""",
        )
        val daily = config.getFullscreenSpecificConfig("dailyImagesRewarded", AdType.REWARDED)
        // An explicit 0 overrides the global 5; a missing key inherits.
        assertEquals(0, daily.maxImpressionsPerDay)
        assertTrue(daily.maxImpressionsPerDayEnabled)
        assertFalse(daily.enabledForPayingUser)
        // A placement with no entry takes the global config whole.
        assertEquals(5, config.getFullscreenSpecificConfig("other", AdType.REWARDED).maxImpressionsPerDay)
    }
}
