package io.adn.sdk.internal.data.repository
