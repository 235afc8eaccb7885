/*
 * Models what a scene can show: a video from any file resource, an image that must be a local
 * file, or HTML driven by an MRAID controller. The HTML markup comes either from a local file or
 * from an inline string.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.ui.common.mraid.MraidController

internal sealed interface SceneAsset {
    data class Video(
        val resource: FileResource,
    ) : SceneAsset {
        override fun toString(): String {
            return "Video(resource=$resource)"
        }
    }

    data class Image(
        val resource: FileResource.Local,
    ) : SceneAsset {
        override fun toString(): String {
            return "Image(resource=$resource)"
        }
    }

    /**
     * Both HTML variants expose the controller and the preload flag, so a holder of Html can use
     * them without checking which source it has.
     */
    sealed interface Html : SceneAsset {
        val controller: MraidController
        val isPreloaded: Boolean

        data class FileBased(
            override val controller: MraidController,
            val resource: FileResource.Local,
            override val isPreloaded: Boolean,
        ) : Html {
            override fun toString(): String {
                return "Html(resource=$resource)"
            }
        }

        data class ContentBased(
            override val controller: MraidController,
            val content: String,
            override val isPreloaded: Boolean,
        ) : Html {
            /**
             * The inline markup is printed under the same resource label as the file-based
             * variant, so the whole content string appears in the output.
             */
            override fun toString(): String {
                return "Html(resource=$content)"
            }
        }
    }
}
