/*
 * Holds a location record; every field except the city can be reassigned.
 */
package com.brirarix.libs.ads.core.domain.auctions

class GeoLocation(
  val city: String,
  var country: String,
  var region: String,
  var geoLocationType: GeoLocationType,
  var latitude: Double,
  var longitude: Double
)
