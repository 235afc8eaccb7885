/*
 * Exposes a loaded native ad's text, icon, media and privacy views to a publisher renderer, and
 * turns clicks into click tracking, diagnostics, events on adEvent and link navigation. Element
 * clicks enter through handleClick, from the interaction handler or the lazy main media view; they
 * are tracked and reported, then openLink picks an internal deeplink, an external deeplink, an
 * in-app browser or the external browser. Impressions arrive through the media listener callback
 * onMediaDisplayed. clickCount is shared between openLink and the in-app browser factory, and
 * readyReported keeps the ready diagnostic to a single report.
 */
package io.adn.sdk.internal.ui.nativead

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import io.adn.sdk.internal.common.model.Destroyable
import io.adn.sdk.internal.common.utils.analyzeUrl
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.data.service.ExternalLinkNavigator
import io.adn.sdk.internal.domain.diagnostic.DiagnosticReporter
import io.adn.sdk.internal.domain.model.ad.AdLink
import io.adn.sdk.internal.domain.model.ad.FileResource
import io.adn.sdk.internal.domain.model.ad.NativeAdAsset
import io.adn.sdk.internal.domain.model.ad.NativeAdEntity
import io.adn.sdk.internal.domain.model.ad.NativeAdEvent
import io.adn.sdk.internal.domain.model.analytics.DiagnosticEventBuilder
import io.adn.sdk.internal.domain.repository.NativeAdTracker
import io.adn.sdk.internal.ui.common.inappbrowser.InAppBrowserFactory
import io.adn.sdk.internal.ui.nativead.compose.NativeAdMediaContent
import io.adn.sdk.internal.ui.nativead.mapper.mapToClickTrackingData
import io.adn.sdk.publisher.AdnClickElement
import io.adn.sdk.publisher.AdnNativeAdRenderer
import io.adn.sdk.publisher.AdnNativeInteractionHandler
import io.adn.sdk.publisher.AdnNativeMediaOptions
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowser
import io.adn.sdk.publisher.inappbrowser.AdnInAppBrowserLauncher
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class NativeAdViewModel(
    private val activity: Activity,
    private val ad: NativeAdEntity,
    private val mediaViewModel: NativeMediaViewModel?,
    private val adTracker: NativeAdTracker,
    private val externalLinkNavigator: ExternalLinkNavigator,
    private val inAppBrowserLauncher: AdnInAppBrowserLauncher?,
    private val diagnosticReporter: DiagnosticReporter,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) : Destroyable, AdnNativeAdRenderer, NativeAdMediaListener {

    private val readyForInteractionEvent = DiagnosticEventBuilder.NativeAdReadyForInteraction(ad)
    private val clickEvent = DiagnosticEventBuilder.NativeAdClick(ad)
    private val destroyedEvent = DiagnosticEventBuilder.NativeAdDestroyed(ad)
    /**
     * No replay is configured, so an event emitted while nothing collects adEvent is not kept for
     * later collectors.
     */
    private val mutableAdEvent = MutableSharedFlow<NativeAdEvent>()
    private var readyReported = false

    val adEvent: Flow<NativeAdEvent> = mutableAdEvent

    /**
     * Incremented after each opened link and passed to the in-app browser factory, so the first
     * browser is built with 0.
     */
    private var clickCount = 0

    override val uuid = randomUUID()
    override val title = ad.title?.text
    /**
     * Null unless the icon resource has a file path.
     */
    override val iconUri = ad.icon?.resource?.filePath?.let { Uri.fromFile(File(it)) }
    override val body = ad.body?.value
    override val callToAction = ad.cta?.value
    override val advertiser = ad.advertiser?.value
    /**
     * Falls back to 0f when the ad has no main media.
     */
    override val aspectRatio = ad.mainMedia?.aspectRatio ?: 0f
    /**
     * Built on first access, and the listener is registered only then; null when there is no media
     * view model. Media clicks here go through handleClick as MainMedia, so they are tracked.
     */
    override val mainMediaView: View? by lazy {
        mediaViewModel?.let {
            it.setListener(this)
            ComposeView(activity).apply {
                setContent {
                    NativeAdMediaContent(
                        viewModel = it,
                        onClicked = { handleClick(clickElement = AdnClickElement.MainMedia) },
                    )
                }
            }
        }
    }

    /**
     * A new browser is created per call, using clickCount as it stands at that moment.
     */
    private fun getInAppBrowser(url: String, postClickTrackers: List<String>): AdnInAppBrowser =
        InAppBrowserFactory().create(
            activity,
            clickCount,
            url,
            postClickTrackers,
            adTracker,
            externalLinkNavigator,
        )

    /**
     * Created at construction only when the ad carries privacy data; a tap opens the fixed privacy
     * URL with no click tracking.
     */
    override val privacyView: View? = ad.privacy?.let {
        ImageView(activity).apply {
            setOnClickListener { openPrivacyPolicy() }
        }
    }

    /**
     * Launched on the scope, Main by default, so non-suspending callers can emit.
     */
    private fun emitEvent(event: NativeAdEvent): Job =
        scope.launch {
            mutableAdEvent.emit(event)
        }

    /**
     * Privacy clicks skip tracking, events and the ad link. For MainMedia, tracking and navigation
     * run before the media view model is told about the click.
     */
    internal fun handleClick(clickElement: AdnClickElement) {
        if (clickElement is AdnClickElement.Privacy) {
            openPrivacyPolicy()
            return
        }
        onElementClicked(clickElement)
        if (clickElement is AdnClickElement.MainMedia) {
            mediaViewModel?.onClicked()
        }
    }

    private fun openLink(link: AdLink.Native) {
        // A missing URL returns early, so clickCount is not incremented.
        val url = link.url ?: return
        val urlAnalysis = url.analyzeUrl()
        // Local copy lets the nullable property smart-cast in the branches below.
        val inAppBrowserLauncher = inAppBrowserLauncher
        // Branch order decides routing: with no launcher, every URL goes external; internal
        // deeplinks are checked before the generic deeplink analysis; the in-app browser is used
        // only for non-deeplink URLs. For example, a deeplink with shouldOpenInAppBrowser true
        // still goes to openDeeplink.
        when {
            inAppBrowserLauncher == null -> {
                externalLinkNavigator.open(url)
            }

            inAppBrowserLauncher.isInternalDeeplink(url) -> {
                inAppBrowserLauncher.openInternalDeeplink(url)
            }

            urlAnalysis.isDeeplink -> {
                externalLinkNavigator.openDeeplink(url)
            }

            link.shouldOpenInAppBrowser -> {
                val inAppBrowser = getInAppBrowser(url, link.postClickTrackers)
                inAppBrowserLauncher.open(inAppBrowser)
            }

            else -> {
                externalLinkNavigator.open(url)
            }
        }
        // Counted whichever branch ran, once the URL is non-null.
        ++clickCount
    }

    private fun onElementClicked(clickElement: AdnClickElement) {
        // isExternalRedirection comes only from shouldOpenInAppBrowser, not from the branch
        // openLink later takes.
        val data = mapToClickTrackingData(
            element = clickElement,
            clickPosition = null,
            isExternalRedirection = !ad.link.shouldOpenInAppBrowser,
        )
        adTracker.trackClick(ad.link, data)
        emitEvent(NativeAdEvent.ClickThrough)
        // The lambda sets the clicked element on the single clickEvent instance that is reused for
        // every click.
        diagnosticReporter.reportEvent(clickEvent) {
            clickEvent.updateElementIdProperty(clickElement)
        }
        // Navigation runs last, after tracking, the ClickThrough event and the diagnostic.
        openLink(ad.link)
    }

    private fun openPrivacyPolicy(): Boolean =
        externalLinkNavigator.open(PRIVACY_URL)

    /**
     * Guarded so that repeated prepareForInteraction calls report only once.
     */
    private fun reportReadyForInteraction() {
        if (!readyReported) {
            readyReported = true
            diagnosticReporter.reportEvent(readyForInteractionEvent)
        }
    }

    /**
     * Uses the first asset with a matching id; Title yields its text, Data its value, and any
     * other type or a missing id yields null.
     */
    override fun customData(id: Int): String? {
        return when (val asset = ad.assets.find { it.id == id }) {
            is NativeAdAsset.Title -> asset.text
            is NativeAdAsset.Data -> asset.value
            else -> null
        }
    }

    /**
     * Only Media assets backed by a local file give a Uri; other resource types or a missing id
     * give null.
     */
    override fun customMedia(id: Int): Uri? {
        return (ad.assets
            .filterIsInstance<NativeAdAsset.Media>()
            .find { it.id == id }
            ?.resource as? FileResource.Local)
            ?.let { resource -> Uri.fromFile(File(resource.filePath)) }
    }

    /**
     * Exceptions are swallowed; if the media destroy throws, the destroyed event is not reported.
     */
    override fun destroy() {
        runCatching {
            mediaViewModel?.destroy()
            diagnosticReporter.reportEvent(destroyedEvent)
        }
    }

    /**
     * Each time the returned lambda composes, it re-registers the listener and reapplies the
     * options. The caller's onClicked is passed straight through, unlike mainMediaView, which
     * routes clicks to handleClick.
     */
    override fun mainMediaComposable(
        options: AdnNativeMediaOptions,
        onClicked: () -> Unit,
    ): @Composable () -> Unit {
        return {
            mediaViewModel?.let {
                mediaViewModel.setListener(this)
                mediaViewModel.applyMediaOptions(options = options)
                NativeAdMediaContent(
                    viewModel = mediaViewModel,
                    onClicked = onClicked,
                )
            }
        }
    }

    /**
     * Impression is emitted only when trackImpression returns true.
     */
    override fun onMediaDisplayed() {
        if (adTracker.trackImpression(ad.impressionTrackers)) {
            emitEvent(NativeAdEvent.Impression)
        }
    }

    /**
     * Mute and player-release callbacks are wired only for video media; element clicks and the
     * ready report apply to every ad.
     */
    fun prepareForInteraction(interactionHandler: AdnNativeInteractionHandler) {
        interactionHandler.setOnAdElementClick { handleClick(it) }
        if (mediaViewModel is NativeVideoMediaViewModel) {
            interactionHandler.setOnMuteToggle { mediaViewModel.onMuteToggle(it) }
            interactionHandler.setOnReleaseMediaPlayer { mediaViewModel.releasePlayer() }
        }
        reportReadyForInteraction()
    }

    private companion object {
        const val PRIVACY_URL = "https://www.adnetwork.example/privacy"
    }
}
