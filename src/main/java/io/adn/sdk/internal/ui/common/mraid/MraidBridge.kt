/*
 * Declares how MRAID state is pushed to the ad's JavaScript inside an attached MraidWebView and
 * how that view's events are read. A view has to be attached before content is loaded, and destroy
 * releases everything the bridge holds.
 */
package io.adn.sdk.internal.ui.common.mraid

import io.adn.sdk.internal.common.model.Destroyable
import kotlinx.coroutines.flow.SharedFlow

internal interface MraidBridge : Destroyable {

    fun attachView(view: MraidWebView)

    fun event(): SharedFlow<MraidWebViewEvent>?

    suspend fun load(content: String): Result<Unit>

    fun awaitHtmlLoadEvent(enabled: Boolean)

    fun sendLayoutMetrics(metrics: MraidLayoutMetrics)

    fun sendViewState(state: MraidViewState)

    fun sendIsViewable(isViewable: Boolean)

    fun sendReady()

    fun sendSupports(
        sms: Boolean,
        tel: Boolean,
        calendar: Boolean,
        storePicture: Boolean,
        inlineVideo: Boolean
    )

    fun sendPlacementType(placementType: MraidPlacementType)

    fun sendError(command: String, msg: String)
}
