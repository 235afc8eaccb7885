/*
 * Exception pairing an HTTP status code with a message, used for 5xx responses.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

class HttpException(val code: Int, message: String) : Exception(message)
