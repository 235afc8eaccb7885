package adsmanager.core.mediation.max

import adsmanager.core.api.LogLevel
import adsmanager.core.utils.WildLogger

import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reads the `viewability_flags` value from a MAX banner's extra parameters
 * through reflection.
 *
 *  - [VIEWABILITY_FLAGS_KEY] is the only key inspected.
 *  - Unreadable outcomes log `[Banner] viewability flags unreadable reason=`
 *    at WARNING level, at most once per process.
 */
internal object AppLovinViewabilityProbe {

    internal const val VIEWABILITY_FLAGS_KEY = "viewability_flags"

    /**
     * Process-wide and never reset here. After the first warning, every later unreadable result
     * returns -1 silently.
     */
    internal val unreadableReported = AtomicBoolean(false)

    /**
     * Reads `viewability_flags` from the banner's extra parameters.
     * Returns the flags, or -1 when the banner, its impl, its params map or
     * the key is missing, or when the value is not a number.
     */
    fun readBannerViewabilityFlags(banner: Any?): Long {
        val impl = banner?.let(::resolveImpl)
            ?: return unreadable("NO_IMPL")
        val params = paramsMap(impl)
            ?: return unreadable("NO_PARAMS")
        // A null value in the map counts as absent. Both return -1 without consuming the one
        // warning.
        val value = params[VIEWABILITY_FLAGS_KEY]
            ?: return -1L  // key absent: not reported as unreadable
        // Any Number is accepted. Fractions truncate, so a Double 3.7 gives 3.
        return (value as? Number)?.toLong()
            ?: unreadable("NOT_A_NUMBER")
    }

    private fun unreadable(reason: String): Long {
        if (unreadableReported.compareAndSet(false, true)) {
            WildLogger.log(
                "[Banner] viewability flags unreadable reason=$reason",
                LogLevel.WARNING
            )
        }
        return -1L
    }

    /**
     * Finds the banner's field whose type's simple name is `MaxAdViewImpl`,
     * walking up the class hierarchy, and returns its value.
     */
    private fun resolveImpl(banner: Any): Any? = try {
        var currentClass: Class<*>? = banner.javaClass
        var field: Field? = null
        // The walk stops before Object. The first match in the nearest class wins.
        while (currentClass != null && currentClass != Any::class.java) {
            field = currentClass.declaredFields.firstOrNull {
                // Matched by simple name only, so a type with that name in any package qualifies.
                it.type.simpleName == "MaxAdViewImpl"
            }
            if (field != null) break
            currentClass = currentClass.superclass
        }
        field?.apply { isAccessible = true }?.get(banner)
    } catch (_: Throwable) {
        null
    }

    /**
     * Returns the impl's `extraParameters` field when it holds a `Map`,
     * walking up the class hierarchy to find it.
     */
    private fun paramsMap(impl: Any): Map<*, *>? = try {
        var currentClass: Class<*>? = impl.javaClass
        var field: Field? = null
        while (currentClass != null && currentClass != Any::class.java) {
            try {
                // getDeclaredField sees only this class's own fields, hence the manual walk up the
                // superclasses.
                field = currentClass.getDeclaredField("extraParameters")
                break
            } catch (_: NoSuchFieldException) {
                currentClass = currentClass.superclass
            }
        }
        (field?.apply { isAccessible = true }?.get(impl) as? Map<*, *>)
    } catch (_: Throwable) {
        null
    }
}
