/*
 * Two composables draw a privacy icon button. The BoxScope overload reads an AdPrivacyConfig,
 * turns its position into an alignment inside the parent Box, and turns its size and color into a
 * DpSize and a Color. It then passes these to the plain overload. The plain overload wraps a
 * GenericIconButton in a Box and passes clicks through to the caller.
 */
package io.adn.sdk.internal.ui.common.design.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize

import io.adn.sdk.R
import io.adn.sdk.internal.domain.model.ad.AdPrivacyConfig
import io.adn.sdk.internal.ui.utils.UIConstants
import io.adn.sdk.internal.ui.utils.toAlignment
import io.adn.sdk.internal.ui.utils.toColor
import io.adn.sdk.internal.ui.utils.toDpSize

@Composable
internal fun BoxScope.PrivacyButton(
    config: AdPrivacyConfig,
    onClick: () -> Unit
) {
    PrivacyButton(
        modifier = Modifier
            .align(config.position.toAlignment())
            .padding(UIConstants.ICON_BUTTON_PADDING),
        onClick = onClick,
        size = config.size.toDpSize(),
        color = config.color.toColor(),
    )
}

@Composable
internal fun PrivacyButton(
    modifier: Modifier,
    onClick: () -> Unit,
    size: DpSize,
    color: Color,
    @DrawableRes iconRes: Int = R.drawable.adn_ic_info,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        GenericIconButton(
            icon = iconRes,
            onClick = { onClick() },
            contentDescription = "privacy",
            color = color,
            size = size
        )
    }
}
