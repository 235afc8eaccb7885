package com.beltatia.platform.services.deviceinfo

import com.beltatia.platform.api.deviceinfo.WildlifeApp

/**
 * The fixed set of Wildlife apps checked for installation.
 */
object WildlifeAppsCatalog {
    /**
     * slug and packageName are not always equal; in the colorbynumber entry, for example, they
     * differ, so the two are not interchangeable. In every entry the productId is also the first
     * alias. The alias lists are taken as given, including case variants such as "blockcraft" and
     * "BlockCraft".
     */
    val apps: List<WildlifeApp> = listOf(
        WildlifeApp(
            slug = "com.beltatia.merge.animal.sanctuary",
            packageName = "com.beltatia.merge.animal.sanctuary",
            productId = "flamingo",
            aliases = listOf("flamingo"),
        ),
        WildlifeApp(
            slug = "com.fungames.blockcraft",
            packageName = "com.fungames.blockcraft",
            productId = "blockcraft",
            aliases = listOf("blockcraft", "BlockCraft"),
        ),
        WildlifeApp(
            slug = "com.fungames.colorbynumber",
            packageName = "com.tfgco.apps.coloring.free.color.by.number",
            productId = "colorbynumber",
            aliases = listOf("colorbynumber", "colorbynumberfungamesforfree", "colorbynumber"),
        ),
        WildlifeApp(
            slug = "com.fungames.colorfy",
            packageName = "com.oblalio.colorfy",
            productId = "colorfy",
            aliases = listOf("colorfy", "colorfy", "colorfyfungamesforfree"),
        ),
        WildlifeApp(
            slug = "com.fungames.flightpilot",
            packageName = "com.fungames.flightpilot",
            productId = "flight-pilot",
            aliases = listOf("flight-pilot"),
        ),
        WildlifeApp(
            slug = "com.beltatia.merge.slot.gilded.gardens",
            packageName = "com.beltatia.merge.slot.gilded.gardens",
            productId = "gilded-gardens",
            aliases = listOf("gilded-gardens"),
        ),
        WildlifeApp(
            slug = "com.fungames.colorfybynumber",
            packageName = "com.tfgco.games.coloring.free.paint.by.number",
            productId = "paintbynumber",
            aliases = listOf("paintbynumber", "paintbynumberfungamesforfree", "paintbynumber"),
        ),
        WildlifeApp(
            slug = "com.beltatia.skywarriors",
            packageName = "com.beltatia.jet.airplane.games.sky.warriors",
            productId = "sky-warriors",
            aliases = listOf("sky-warriors", "skywarriors"),
        ),
        WildlifeApp(
            slug = "com.fungames.sniper3d",
            packageName = "com.fungames.sniper3d",
            productId = "sniper3d",
            aliases = listOf("sniper3d", "s3d17958337"),
        ),
        WildlifeApp(
            slug = "com.beltatia.suspects",
            packageName = "com.beltatia.free.online.games.suspects",
            productId = "suspects",
            aliases = listOf("suspects"),
        ),
        WildlifeApp(
            slug = "com.fungames.tennisclash",
            packageName = "com.tfgco.games.sports.free.tennis.clash",
            productId = "tennisclash",
            aliases = listOf("tennisclash", "tennisclash"),
        ),
        WildlifeApp(
            slug = "com.fungames.battletanksbeta",
            packageName = "com.fungames.battletanksbeta",
            productId = "war-machines",
            aliases = listOf("war-machines", "warmachines"),
        ),
        WildlifeApp(
            slug = "com.fungames.battleroyale",
            packageName = "com.wildlife.games.battle.royale.free.zooba",
            productId = "zooba",
            aliases = listOf("zooba"),
        ),
    )
}
