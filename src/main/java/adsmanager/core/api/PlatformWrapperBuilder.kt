package adsmanager.core.api

import adsmanager.core.legacy.TFGLegacyWrapper
import adsmanager.core.platform.WLPPlatformWrapper
import android.app.Activity

/**
 * Selects the concrete [IPlatformWrapper] for the analytics stack the app ships.
 *
 * The stacks are tried in the order of the attempt list. A stack whose classes are missing is
 * skipped, a stack whose initialization throws is reported at once, and a stack that links only
 * partially is recorded and reported as too old when no stack binds.
 */
class PlatformWrapperBuilder {

    /**
     * Order sets preference: TOPAZ is bound whenever its classes are present and link, even if
     * PLATFORM is also available.
     */
    companion object {
        // One attempt per analytics stack, tried in this order.
        internal val defaultAttempts: List<StackAttempt> = listOf(
            StackAttempt("TOPAZ") { activity -> TFGLegacyWrapper(activity) },
            StackAttempt("PLATFORM") { activity -> WLPPlatformWrapper(activity) }
        )

        private fun touch(block: () -> Any?) {
            try { block() } catch (e: Exception) {}
        }

        /**
         * Reads the wrapper's vendor-backed properties so that missing vendor classes fail here,
         * inside the attempt, instead of later. Ordinary exceptions from the reads are ignored.
         */
        private fun touchVendorApi(wrapper: IPlatformWrapper) {
            // Only Exception is caught here; NoClassDefFoundError and other LinkageErrors are
            // Errors, so they escape to the handlers in build and fail the attempt.
            try { wrapper.isFirstSession } catch (e: Exception) {}
            try { wrapper.firstInstallId } catch (e: Exception) {}
            try { wrapper.sessionCount } catch (e: Exception) {}
            try { wrapper.activateDateTimestamp } catch (e: Exception) {}
        }

        /** The analytics stack name of [wrapper]: "PLATFORM", "TOPAZ" or "UNKNOWN". */
        fun analyticsStackName(wrapper: IPlatformWrapper): String = when (wrapper) {
            is WLPPlatformWrapper -> "PLATFORM"
            is TFGLegacyWrapper -> "TOPAZ"
            else -> "UNKNOWN"
        }

        /** Binds the wrapper for the first analytics stack that can be constructed. */
        fun build(activity: Activity): IPlatformWrapper = build(activity, defaultAttempts)

        /**
         * Builder body behind [build]; tests substitute the attempt list.
         *
         * Every attempt is tried before anything is thrown for a stack that failed to link. An
         * ExceptionInInitializerError is rethrown immediately so a broken stack never lets a
         * different one bind. When no stack binds, the message names the outdated dependency, or
         * states that no analytics stack was found.
         */
        internal fun build(activity: Activity, attempts: List<StackAttempt>): IPlatformWrapper {
            // Stacks that were found but failed to link, with their error
            val notLinked = linkedMapOf<String, LinkageError>()

            // The first attempt that builds and survives the reads wins; an empty list goes
            // straight to the "no analytics stack found" error.
            for (attempt in attempts) {
                // NoClassDefFoundError and ExceptionInInitializerError are both LinkageErrors, so
                // their catches must stay ahead of the LinkageError catch or they would be
                // recorded as outdated stacks.
                try {
                    val wrapper = attempt.factory(activity)
                    // A LinkageError raised by these reads discards the wrapper just built, and
                    // the next attempt is tried.
                    touchVendorApi(wrapper)
                    return wrapper
                } catch (e: NoClassDefFoundError) {
                    // Stack not on the classpath: try the next one.
                } catch (e: ExceptionInInitializerError) {
                    // Present but its initialization threw: broken, not merely absent.
                    throw IllegalStateException(
                        "[WildAdsSDK] The ${attempt.stack} analytics stack is present but failed to " +
                            "initialize (${e.cause}). This is not a version problem, and the Ads SDK " +
                            "will not quietly bind a different stack and report this game's ads " +
                            "analytics somewhere it did not choose — fix that stack's setup.",
                        e
                    )
                } catch (e: LinkageError) {
                    // A repeated stack name keeps only its last error.
                    notLinked[attempt.stack] = e
                }
            }

            // Checked by name rather than attempt order, so a PLATFORM link failure is always
            // reported ahead of a TOPAZ one.
            if (notLinked.containsKey("PLATFORM")) {
                throw IllegalStateException(
                    "[WildAdsSDK] The platform sdk on this app's classpath is older than this SDK " +
                        "supports: com.beltatia:platform must resolve to 1.55.0 or newer " +
                        "(missing: ${notLinked["PLATFORM"]?.message}). Move the pin.",
                    notLinked["PLATFORM"]
                )
            }
            if (notLinked.containsKey("TOPAZ")) {
                throw IllegalStateException(
                    "[WildAdsSDK] The standalone analytics sdk on this app's classpath is older than " +
                        "this SDK supports: com.eldatec.libs:analytics must resolve to 2.0.0 or newer " +
                        "(missing: ${notLinked["TOPAZ"]?.message}). Move the pin.",
                    notLinked["TOPAZ"]
                )
            }
            // Reached when every attempt was missing from the classpath, or only stacks with other
            // names failed to link.
            throw IllegalStateException(
                "[WildAdsSDK] No analytics stack found in this app. The Ads SDK ships neither: " +
                    "the app must declare and initialize its own analytics dependency, either " +
                    "com.beltatia:platform (>= 1.55.0) or com.eldatec.libs:analytics (>= 2.0.0), " +
                    "before constructing WildlifeAdsManager."
            )
        }

        /** One analytics stack and the factory that builds its wrapper. */
        class StackAttempt(val stack: String, val factory: (Activity) -> IPlatformWrapper)
    }
}
