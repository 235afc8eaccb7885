/*
 * Holds one mutable integer position in memory, starting at zero.
 */
package com.brirarix.libs.ads.core.actions

class BannerRotationRepository {

    private var position: Int = 0

    fun get(): Int = position

    fun set(position: Int) {
        this.position = position
    }

}
