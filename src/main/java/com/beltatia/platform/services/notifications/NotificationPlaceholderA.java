/*
 * Declares an abstract class with an empty body: no fields or methods.
 */
package com.beltatia.platform.services.notifications;

public abstract class NotificationPlaceholderA {}
