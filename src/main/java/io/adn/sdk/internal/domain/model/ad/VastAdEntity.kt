package io.adn.sdk.internal.domain.model.ad

/**
 * Represents a parsed VAST Ad configuration.
 * @property creatives A list of creatives available within the VAST tag.
 * @property impressionTracking A list of URLs for impression tracking.
 * @property errorTracking A list of URLs for error tracking.
 * @property extensions A list of VAST extensions.
 */
internal class VastAdEntity(
    val creatives: List<VastCreative>,
    val impressionTracking: List<String>,
    val errorTracking: List<String>,
    val extensions: List<VastExtension>,
) {
    /**
     * Returns the first creative of type T in list order, or null if none; reified so T is checked
     * at runtime.
     */
    inline fun <reified T : VastCreative> getCreativeByType(): T? {
        return creatives.filterIsInstance<T>().firstOrNull()
    }
}
