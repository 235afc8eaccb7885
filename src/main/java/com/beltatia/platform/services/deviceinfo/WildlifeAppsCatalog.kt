package com.beltatia.platform.services.deviceinfo

import com.beltatia.platform.api.deviceinfo.WildlifeApp

/**
 * The fixed set of Wildlife apps checked for installation.
 */
object WildlifeAppsCatalog {
    /**
     * bundleId and packageName are not always equal; in the colorbynumber entry, for example, they
     * differ, so the two are not interchangeable. In every entry the projectId is also the first
     * url scheme. The scheme lists are taken as given, including case variants such as "blockcraft" and
     * "BlockCraft".
     */
    val apps: List<WildlifeApp> = listOf(
        WildlifeApp(
            bundleId = "com.beltatia.merge.animal.sanctuary",
            packageName = "com.beltatia.merge.animal.sanctuary",
            projectId = "flamingo",
            urlSchemes = listOf("flamingo"),
        ),
        WildlifeApp(
            bundleId = "com.fungames.blockcraft",
            packageName = "com.fungames.blockcraft",
            projectId = "blockcraft",
            urlSchemes = listOf("blockcraft", "BlockCraft"),
        ),
        WildlifeApp(
            bundleId = "com.fungames.colorbynumber",
            packageName = "com.tfgco.apps.coloring.free.color.by.number",
            projectId = "colorbynumber",
            urlSchemes = listOf("colorbynumber", "colorbynumberfungamesforfree", "colorbynumber"),
        ),
        WildlifeApp(
            bundleId = "com.fungames.colorfy",
            packageName = "com.oblalio.colorfy",
            projectId = "colorfy",
            urlSchemes = listOf("colorfy", "colorfy", "colorfyfungamesforfree"),
        ),
        WildlifeApp(
            bundleId = "com.fungames.flightpilot",
            packageName = "com.fungames.flightpilot",
            projectId = "flight-pilot",
            urlSchemes = listOf("flight-pilot"),
        ),
        WildlifeApp(
            bundleId = "com.beltatia.merge.slot.gilded.gardens",
            packageName = "com.beltatia.merge.slot.gilded.gardens",
            projectId = "gilded-gardens",
            urlSchemes = listOf("gilded-gardens"),
        ),
        WildlifeApp(
            bundleId = "com.fungames.colorfybynumber",
            packageName = "com.tfgco.games.coloring.free.paint.by.number",
            projectId = "paintbynumber",
            urlSchemes = listOf("paintbynumber", "paintbynumberfungamesforfree", "paintbynumber"),
        ),
        WildlifeApp(
            bundleId = "com.beltatia.skywarriors",
            packageName = "com.beltatia.jet.airplane.games.sky.warriors",
            projectId = "sky-warriors",
            urlSchemes = listOf("sky-warriors", "skywarriors"),
        ),
        WildlifeApp(
            bundleId = "com.fungames.sniper3d",
            packageName = "com.fungames.sniper3d",
            projectId = "sniper3d",
            urlSchemes = listOf("sniper3d", "s3d17958337"),
        ),
        WildlifeApp(
            bundleId = "com.beltatia.suspects",
            packageName = "com.beltatia.free.online.games.suspects",
            projectId = "suspects",
            urlSchemes = listOf("suspects"),
        ),
        WildlifeApp(
            bundleId = "com.fungames.tennisclash",
            packageName = "com.tfgco.games.sports.free.tennis.clash",
            projectId = "tennisclash",
            urlSchemes = listOf("tennisclash", "tennisclash"),
        ),
        WildlifeApp(
            bundleId = "com.fungames.battletanksbeta",
            packageName = "com.fungames.battletanksbeta",
            projectId = "war-machines",
            urlSchemes = listOf("war-machines", "warmachines"),
        ),
        WildlifeApp(
            bundleId = "com.fungames.battleroyale",
            packageName = "com.wildlife.games.battle.royale.free.zooba",
            projectId = "zooba",
            urlSchemes = listOf("zooba"),
        ),
    )
}
