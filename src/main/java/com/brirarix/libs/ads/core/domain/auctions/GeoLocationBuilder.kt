/*
 * Assembles a GeoLocation step by step: each setter stores one value and returns the builder so
 * calls chain, and build copies the current values into a new object.
 */
package com.brirarix.libs.ads.core.domain.auctions

class GeoLocationBuilder {
    /**
     * Unset fields stay at zero coordinates, empty strings and the invalid type, so build works
     * even when no setter was called.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var city: String = ""
    private var country: String = ""
    private var region: String = ""
    private var geoLocationType: GeoLocationType = GeoLocationType.InvalidGeoLocationType

    fun latitude(latitude: Double) = apply { this.latitude = latitude }

    fun longitude(longitude: Double) = apply { this.longitude = longitude }

    fun city(city: String) = apply { this.city = city }

    fun country(country: String) = apply { this.country = country }

    fun region(region: String) = apply { this.region = region }

    fun geolocationType(geoLocationType: GeoLocationType) = apply {
        this.geoLocationType = geoLocationType
    }


    /**
     * Build does not reset the builder, so later setters followed by another build give a second
     * object that carries over the earlier values.
     */
    fun build(): GeoLocation = GeoLocation(
        city = city,
      country = country,
      region = region,
      geoLocationType = geoLocationType,
      latitude = latitude,
      longitude = longitude
    )
}
