package adsmanager.core

// ── Hosted Banner ────────────────────────────────────────────────────────

internal fun WildlifeAdsManager.removeHostedBanner(placementId: String) {
    // Only the slot entry for this placement is dropped here; no other banner state is touched.
    hostedBannerSlots.remove(placementId)
}
