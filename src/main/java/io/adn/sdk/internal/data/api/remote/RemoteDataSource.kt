package io.adn.sdk.internal.data.api.remote
