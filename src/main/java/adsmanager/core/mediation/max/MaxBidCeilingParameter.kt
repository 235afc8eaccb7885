package adsmanager.core.mediation.max

/**
 * Bid ceiling carried as a MAX extra parameter ("mCv4b").
 *
 * A number is pushed as its string value; `null` pushes a null value to clear a
 * previously pushed ceiling. A `null` push with nothing pushed before is a no-op.
 */
internal class MaxBidCeilingParameter {
    /** Whether a ceiling parameter is currently set. */
    @Volatile
    private var pushed = false

    fun push(bidCeiling: Double?, apply: (key: String, value: String?) -> Unit) {
        if (bidCeiling == null && !pushed) return
        // For example, 1.5 sends "1.5"; a following null sends null once, and a further null sends
        // nothing.
        pushed = bidCeiling != null
        apply("mCv4b", bidCeiling?.toString())
    }

    /** A fresh MaxAdView carries no ceiling; drop the state with it. */
    fun reset() {
        // Sends nothing; the view is already gone.
        pushed = false
    }
}
