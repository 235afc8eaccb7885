/*
 * Parses renderer type strings into an enum with membership checks. Any string other than the two
 * exact known values, including other casing, becomes Invalid.
 */
package com.brirarix.libs.ads.core.domain

enum class RendererType {
    Invalid,
    Generic,
    Dedicated;

    fun isDedicated(): Boolean {
        return this == Dedicated
    }

    fun isGeneric(): Boolean {
        return this == Generic
    }

    companion object {
        fun from(str: String):RendererType{
            return when (str) {
                "DEDICATED_RENDERER" -> RendererType.Dedicated
                "GENERIC_RENDERER" -> RendererType.Generic
                else -> RendererType.Invalid
            }
        }
    }
}
