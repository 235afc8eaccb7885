package com.eldatec.libs.notifications

/**
 * What a [CustomNotification.Property] sets on its view of the custom layout.
 */
enum class PropertyType {
    TEXT_VIEW_TEXT,
    IMAGE_VIEW_RESOURCE
}
