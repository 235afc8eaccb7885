package io.adn.sdk.internal.domain.repository
