package io.adn.sdk.internal.data.parser
