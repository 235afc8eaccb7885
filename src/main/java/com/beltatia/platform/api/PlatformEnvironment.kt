/*
 * Names the three target environments a platform configuration can aim at, each with a fixed
 * lowercase string form.
 */
package com.beltatia.platform.api

/**
 * Target environment for platform configuration.
 */
public enum class PlatformEnvironment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION;

    public fun toLowercaseString(): String = when (this) {
        DEVELOPMENT -> "development"
        STAGING -> "staging"
        PRODUCTION -> "production"
    }
}
