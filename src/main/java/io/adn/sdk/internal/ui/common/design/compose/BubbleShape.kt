/*
 * Draws a speech-bubble outline: a rounded rectangle with a curved tick hanging below the bottom
 * edge near the horizontal centre. createOutline converts both Dp sizes to pixels with the given
 * density. It then traces one closed path clockwise from the end of the top-left corner, through
 * four quarter-circle corner arcs, and dips below the bottom edge for the tick. The tick lies
 * outside the given size, going down to size.height plus the tick height. Layout direction is not
 * used, so the tick is not mirrored for right-to-left layouts.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class BubbleShape(
    private val cornerRadiusDp: Dp,
    private val tickHeightDp: Dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val radius = with(density) { cornerRadiusDp.toPx() }
        val tick = with(density) { tickHeightDp.toPx() }
        // The tick's points are placed relative to this centre, not to either corner.
        val tickCenterX = size.width * 0.5f
        val path = Path().apply {
            moveTo(radius, 0f)
            lineTo(size.width - radius, 0f)
            // Arc angles are measured clockwise from the positive x axis in y-down coordinates.
            // Sweeping 270 to 360 degrees inside a 2·radius square gives the top-right corner.
            arcTo(
                rect = Rect(
                    left = size.width - radius * 2,
                    top = 0f,
                    right = size.width,
                    bottom = radius * 2,
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            lineTo(size.width, size.height - radius)
            // Bottom-right corner, sweeping 0 to 90 degrees, which ends at (width - radius,
            // height).
            arcTo(
                rect = Rect(
                    left = size.width - radius * 2,
                    top = size.height - radius * 2,
                    right = size.width,
                    bottom = size.height,
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            // Tick hanging below the bottom edge, around the horizontal center
            lineTo(tickCenterX + tick * 1.5f, size.height)
            // Worked example: with width 200 and tick 10 px, the centre is 100. The edge reaches x
            // 115, then curves down to a tip at (95, height + 10), so the tip leans left of
            // centre.
            cubicTo(
                x1 = tickCenterX + tick * 0.6f,
                y1 = size.height,
                x2 = tickCenterX,
                y2 = size.height + tick * 0.9f,
                x3 = tickCenterX - tick * 0.5f,
                y3 = size.height + tick,
            )
            // This curve rises back to the bottom edge at x 97 in the example, so the tick's base
            // spans 1.8 tick widths.
            quadraticBezierTo(
                x1 = tickCenterX - tick * 0.4f,
                y1 = size.height + tick * 0.4f,
                x2 = tickCenterX - tick * 0.3f,
                y2 = size.height,
            )
            // The rest of the bottom edge runs to the start of the bottom-left corner.
            lineTo(radius, size.height)
            // Bottom-left corner, sweeping 90 to 180 degrees.
            arcTo(
                rect = Rect(
                    left = 0f,
                    top = size.height - radius * 2,
                    right = radius * 2,
                    bottom = size.height,
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            lineTo(0f, radius)
            // The top-left arc ends at (radius, 0), the path's starting point, so close() adds
            // only a zero-length segment.
            arcTo(
                rect = Rect(0f, 0f, radius * 2, radius * 2),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            close()
        }
        // A Generic outline is used because the path is neither a plain rectangle nor a rounded
        // rectangle.
        return Outline.Generic(path)
    }
}
