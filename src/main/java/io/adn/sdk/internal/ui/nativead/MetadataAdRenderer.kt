package io.adn.sdk.internal.ui.nativead

import android.net.Uri
import android.view.View
import androidx.compose.runtime.Composable
import io.adn.sdk.internal.common.utils.randomUUID
import io.adn.sdk.internal.domain.model.ad.NativeAdAssetMetadata
import io.adn.sdk.internal.domain.model.ad.NativeAdMetadata
import io.adn.sdk.publisher.AdnNativeAdRenderer
import io.adn.sdk.publisher.AdnNativeMediaOptions

/**
 * Assets are matched by these ids as well as by type, so an asset of the right type with another
 * id is ignored.
 */
private const val NATIVE_AD_ASSET_ID_TITLE = 1
private const val NATIVE_AD_ASSET_ID_BODY = 3
private const val NATIVE_AD_ASSET_ID_IMAGE = 4
private const val NATIVE_AD_ASSET_ID_VIDEO = 5
private const val NATIVE_AD_ASSET_ID_CTA = 6

internal class MetadataAdRenderer(
    metadata: NativeAdMetadata
) : AdnNativeAdRenderer {

    /**
     * Generated once per renderer, so getUuid returns the same value for its whole lifetime.
     */
    private val uuid = randomUUID()
    /**
     * The first matching asset wins, so later duplicates with the same id are ignored. The result
     * is null when there is no match.
     */
    private val title = metadata.assets.filterIsInstance<NativeAdAssetMetadata.TitleMetadata>()
        .firstOrNull { it.id == NATIVE_AD_ASSET_ID_TITLE }?.text
    private val body = metadata.assets.filterIsInstance<NativeAdAssetMetadata.DataMetadata>()
        .firstOrNull { it.id == NATIVE_AD_ASSET_ID_BODY }?.value
    /**
     * Body and call to action are both DataMetadata and differ only by id.
     */
    private val callToAction = metadata.assets.filterIsInstance<NativeAdAssetMetadata.DataMetadata>()
        .firstOrNull { it.id == NATIVE_AD_ASSET_ID_CTA }?.value
    /**
     * The video ratio is preferred over the image one. The result is 0f when neither asset is
     * present.
     */
    private val aspectRatio =
        metadata.assets.filterIsInstance<NativeAdAssetMetadata.VideoMetadata>()
            .firstOrNull { it.id == NATIVE_AD_ASSET_ID_VIDEO }?.aspectRatio
            ?: metadata.assets.filterIsInstance<NativeAdAssetMetadata.ImageMetadata>()
                .firstOrNull { it.id == NATIVE_AD_ASSET_ID_IMAGE }?.aspectRatio
            ?: 0f

    private val advertiser = null
    private val iconUri = null
    private val mainMediaView = null
    private val privacyView = null

    override fun getUuid(): String = uuid
    override fun getTitle(): String? = title
    override fun getBody(): String? = body
    override fun getCallToAction(): String? = callToAction
    override fun getAdvertiser(): String? = advertiser
    override fun getAspectRatio(): Float = aspectRatio

    override fun getIconUri(): Uri? = iconUri

    override fun getPrivacyView(): View? = privacyView

    override fun getMainMediaView(): View? = mainMediaView

    override fun mainMediaComposable(
        options: AdnNativeMediaOptions,
        onClicked: () -> Unit
    ): @Composable () -> Unit {
        return {}
    }

    override fun customMedia(id: Int): Uri? {
        return null
    }

    override fun customData(id: Int): String? {
        return null
    }

}
