/*
 * Opens links on behalf of one activity. Plain links go through launchCustomTab. For deeplinks,
 * URLs that isIntentUrl accepts are parsed as intent URIs, and all others become ACTION_VIEW
 * intents. The public methods report the outcome as true or false rather than throwing.
 */
package io.adn.sdk.internal.data.service

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import io.adn.sdk.internal.common.utils.isIntentUrl
import io.adn.sdk.internal.common.utils.launchCustomTab
import io.adn.sdk.internal.common.utils.toUri

internal class ExternalLinkNavigatorImpl(
    private val activity: Activity,
) : ExternalLinkNavigator {
    override fun open(url: String): Boolean {
        // A string that toUri cannot convert gives false, and nothing is launched.
        val uri = url.toUri() ?: return false
        return open(uri = uri)
    }

    /**
     * runCatching turns any exception into false. That covers parse errors, failed starts, and a
     * missing handler with no fallback URL.
     */
    override fun openDeeplink(url: String): Boolean = runCatching {
        if (url.isIntentUrl()) {
            startIntentUrl(url)
        } else {
            startViewIntent(url)
        }
    }.isSuccess

    override fun open(uri: Uri): Boolean {
        return activity.launchCustomTab(uri)
    }

    private fun startIntentUrl(url: String) {
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
            // The link comes from the creative: it may only reach an activity that accepts links.
            addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing component and selector drops any explicit target named in the URL, so the
            // system resolves the intent only through its action, data and categories.
            component = null
            selector = null
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            activity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // When no activity handles the intent, the browser_fallback_url extra is opened as a
            // view intent. Without that extra, the original exception reaches openDeeplink, which
            // returns false.
            val fallbackUrl = intent.getStringExtra("browser_fallback_url") ?: throw exception
            startViewIntent(fallbackUrl)
        }
    }

    private fun startViewIntent(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }
}
