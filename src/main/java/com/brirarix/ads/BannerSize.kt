/*
 * Lists the fixed banner sizes, with width and height in dp.
 */
package com.brirarix.ads

enum class BannerSize(val width: Int, val height: Int) {
    SMALL(320, 50),
    MEDIUM(468, 60),
    LARGE(728, 90)
}
