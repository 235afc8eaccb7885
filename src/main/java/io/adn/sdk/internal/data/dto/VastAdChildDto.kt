/*
 * A VAST ad body is either an inline ad or a wrapper; exhaustive when-expressions must handle
 * both.
 */
package io.adn.sdk.internal.data.dto

internal sealed interface VastAdChildDto {
    data class InLine(
        val inline: VastInLineDto
    ) : VastAdChildDto
    data class Wrapper(val wrapper: VastWrapperDto) : VastAdChildDto
}
