/*
 * Sealed model of native ad assets, each keyed by an Int id: text titles, data values, and media
 * that add url, file resource, aspect ratio and uuid.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.common.utils.randomUUID

internal sealed interface NativeAdAsset {
    val id: Int

    data class Title(
        override val id: Int,
        val text: String,
    ) : NativeAdAsset

    data class Data(
        override val id: Int,
        val value: String,
    ) : NativeAdAsset

    sealed interface Media : NativeAdAsset {
        val url: String
        val resource: FileResource
        val aspectRatio: Float
        /**
         * Both media types default this to randomUUID() at each construction, so it takes part in
         * equals, and copy keeps it.
         */
        val uuid: String

        /**
         * Image accepts only a FileResource.Local, while Video takes any FileResource.
         */
        data class Image(
            override val id: Int,
            override val url: String,
            override val resource: FileResource.Local,
            override val aspectRatio: Float,
            override val uuid: String = randomUUID(),
        ) : Media

        data class Video(
            override val id: Int,
            override val url: String,
            override val resource: FileResource,
            override val aspectRatio: Float,
            val tracking: AdVideoTracking,
            override val uuid: String = randomUUID(),
        ) : Media
    }

}
