package io.adn.sdk.internal.domain.usecase
