package com.beltatia.ageassurance

/**
 * Region represents the country/region for geo-location purposes
 */
data class Region(
    /** The country code (e.g., "US") */
    val country: String,
    /** The optional region code (e.g., "CA") */
    val region: String? = null
) {
    override fun toString(): String {
        // A null or empty region prints only the country, e.g. "US"; otherwise "US/CA".
        return if (region.isNullOrEmpty()) {
            country
        } else {
            "$country/$region"
        }
    }
}
