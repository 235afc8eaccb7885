package adsmanager.core.mediation

/**
 * Estados posibles de carga para una unidad de anuncio.
 */
enum class AdUnitLoadState {
    IDLE,
    QUEUED,
    LOADING,
    RETRY_WAIT,
    READY;

    /**
     * RETRY_WAIT does not count as pending, only QUEUED and LOADING do.
     */
    val isLoadPending: Boolean get() = this == QUEUED || this == LOADING
}
