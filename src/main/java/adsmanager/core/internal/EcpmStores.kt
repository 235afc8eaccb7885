package adsmanager.core.internal

import adsmanager.core.api.AdType

/** Keeps each ad type's eCPM history for the user floor across sessions. */
interface EcpmUserFloorStore {
    fun load(adType: AdType): List<Double>
    fun save(adType: AdType, history: List<Double>)
}

/** Keeps the previous session's last cached and shown eCPMs. */
interface LastSessionEcpmStore {
    fun loadCached(adType: AdType): Double?
    fun loadShown(adType: AdType): Double?
    fun loadShownAnyType(): Double?
    fun saveCached(adType: AdType, ecpm: Double)
    fun saveShown(adType: AdType, ecpm: Double)
    fun saveShownAnyType(ecpm: Double)
}

/** A [LastSessionEcpmStore] that lives as long as the process. */
internal class InMemoryLastSessionEcpmStore : LastSessionEcpmStore {
    private val cached = mutableMapOf<AdType, Double>()
    private val shown = mutableMapOf<AdType, Double>()
    private var shownAnyType: Double? = null

    override fun loadCached(adType: AdType): Double? = cached[adType]
    override fun loadShown(adType: AdType): Double? = shown[adType]
    override fun loadShownAnyType(): Double? = shownAnyType
    override fun saveCached(adType: AdType, ecpm: Double) { cached[adType] = ecpm }
    override fun saveShown(adType: AdType, ecpm: Double) { shown[adType] = ecpm }
    override fun saveShownAnyType(ecpm: Double) { shownAnyType = ecpm }
}

/** Keeps the view that was on screen, so the next session can report it interrupted. */
internal interface InterruptedViewStore {
    fun load(): InterruptedView?
    fun save(view: InterruptedView)
    fun clear()
}

/** An [InterruptedViewStore] that lives as long as the process. */
internal class InMemoryInterruptedViewStore : InterruptedViewStore {
    private var view: InterruptedView? = null

    override fun load(): InterruptedView? = view
    override fun save(view: InterruptedView) { this.view = view }
    override fun clear() { view = null }
}
