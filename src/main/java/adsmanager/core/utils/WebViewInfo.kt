package adsmanager.core.utils

import android.os.Build
import android.webkit.WebView

/**
 * Snapshot of the device's WebView provider version, captured once per
 * process. The version is read lazily on first access so callers that
 * never need it pay nothing.
 *
 * Source: [android.webkit.WebView.getCurrentWebViewPackage] / its
 * `versionName`. That call (API 26+) reports the currently-selected
 * WebView provider package. On older API levels the version is reported
 * as `"unknown"`.
 */
internal object WebViewInfo {

    const val UNKNOWN = "unknown"

    /** WebView provider version, or `"unknown"` if it cannot be resolved. */
    val version: String by lazy { readVersion() }

    private fun readVersion(): String {
        // getCurrentWebViewPackage exists only from API 26 (O), so older devices never call it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return UNKNOWN
        }
        // Failures map to UNKNOWN here. An exception escaping the lazy initializer would be
        // rethrown and retried on every access instead of being cached.
        return try {
            // May be null if WebView isn't installed.
            WebView.getCurrentWebViewPackage()?.versionName ?: UNKNOWN
        } catch (_: Throwable) {
            UNKNOWN
        }
    }
}
