package io.adn.sdk.internal.ui.fullscreen.viewmodel
