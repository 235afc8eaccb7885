/*
 * Offers one static method whose empty body makes each call do nothing.
 */
package com.beltatia.platform.services.notifications;

public abstract class NotificationNoOp {

	public static void noOp() {};
}
