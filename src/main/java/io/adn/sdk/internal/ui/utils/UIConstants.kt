/*
 * Holds the fixed colors, stroke and button sizes, text size and paddings that SDK screens and
 * buttons read directly. Every value is created once with the object and is never changed.
 */
package io.adn.sdk.internal.ui.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object UIConstants {
    val SCREEN_BACKGROUND_COLOR = Color(0xff0c0c0c)
    val CTA_BACKGROUND_COLOR = Color(0xff212121)
    val ICON_BUTTON_COLOR_DISABLED = Color(0xff9e9e9e)
    val COUNTDOWN_PROGRESS_COLOR = Color(0xff4cd07d)
    val NATIVE_ICON_BUTTON_COLOR = Color.White

    val COUNTDOWN_STROKE_SIZE = 2.dp

    val TEXT_BUTTON_TEXT_SIZE = 20.sp

    /**
     * A square size: width and height are both 26 dp.
     */
    val NATIVE_ICON_BUTTON_SIZE = DpSize(26.dp, 26.dp)

    /**
     * Icon buttons get more vertical padding than store and text buttons.
     */
    val ICON_BUTTON_PADDING = PaddingValues(vertical = 30.dp, horizontal = 10.dp)
    val STORE_PADDING = PaddingValues(vertical = 20.dp, horizontal = 10.dp)
    val TEXT_BUTTON_PADDING = PaddingValues(vertical = 15.dp)
}
