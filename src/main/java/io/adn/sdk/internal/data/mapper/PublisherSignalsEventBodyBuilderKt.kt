/*
 * Schema version stamped into every publisher signals event body.
 */
package io.adn.sdk.internal.data.mapper

internal const val publisherSignalsEventSchemaVersion = "1.0"
