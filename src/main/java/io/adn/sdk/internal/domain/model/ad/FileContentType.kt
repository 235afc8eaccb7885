/*
 * Lists the four kinds of ad file content: video, image, HTML or JavaScript.
 */
package io.adn.sdk.internal.domain.model.ad

internal enum class FileContentType { Video, Image, Html, Js }
