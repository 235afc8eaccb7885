/*
 * Reports whether any of the given class names can be loaded, and caches the first answer for
 * every later call, whatever list is passed.
 */
package io.adn.sdk.internal.data.api.local

internal class NeftaDetector {
  @Volatile
  private var includedResult: Boolean? = null

  private fun canLoadClass(className: String): Boolean {
    return try {
      Class.forName(className)

      true
    } catch (t: Throwable) {
      false
    }
  }

  fun isIncluded(classNames: List<String>): Boolean {
    includedResult?.let { return it }

    val result = classNames.any(::canLoadClass)

    includedResult = result

    return result
  }
}
