package io.adn.sdk.internal.domain.handler
