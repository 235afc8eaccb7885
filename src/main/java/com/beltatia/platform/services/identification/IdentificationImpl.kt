package com.beltatia.platform.services.identification

import com.beltatia.platform.api.Event
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformEnvironment
import com.beltatia.platform.api.identification.IdentificationOptions
import com.beltatia.platform.api.identification.InstallInfo
import com.beltatia.platform.api.identification.Player
import com.beltatia.platform.utilities.dateprovider.DateProvider
import com.beltatia.platform.utilities.event.EventEmitter
import com.beltatia.platform.utilities.filestorage.FileStorage
import com.beltatia.platform.utilities.idprovider.IdProvider
import com.beltatia.platform.utilities.time.epochMillisFromUnixSeconds

/**
 * The [IdentificationInternal] implementation: keeps identity, session and player. It persists the
 * whole [IdentityState] through the injected [FileStorage], and on a fresh install it adopts any
 * identity the *legacy* analytics service left on the device.
 */
internal class IdentificationImpl(
    private val deps: IdentificationDependencies,
    private val options: IdentificationOptions = IdentificationOptions(),
) : IdentificationInternal {
    /**
     * Computed once at construction as projectId, a colon, then the lowercase environment.
     */
    override val tenantId: String = tenantKey(deps.projectId, deps.environment)

    /**
     * Lazy, so each provider is called at most once; initialize reads gameVersion only when no
     * complete state is loaded.
     */
    override val gameVersion: String by lazy { deps.gameVersionProvider.gameVersion() }
    override val bundleId: String by lazy { deps.bundleIdProvider.bundleId() }

    private val store: FileStorage = deps.store
    private val persistentStore: IdentificationPersistentStore = deps.persistentStore
    private val legacyAnalyticsIdentityProvider: LegacyAnalyticsIdentityProvider =
        deps.legacyAnalyticsIdentityProvider
    private val deviceIdProvider: DeviceIdProvider = deps.deviceIdProvider
    private val buildNumberProvider: BuildNumberProvider = deps.buildNumberProvider
    private val runningBuildNumber: String by lazy { buildNumberProvider.buildNumber() }
    private val dateProvider: DateProvider = deps.dateProvider
    private val idProvider: IdProvider = deps.idProvider

    /**
     * Volatile so getters on other threads see the state as soon as it is published.
     */
    @Volatile
    private var composedState: IdentityState? = null

    private val playerChangedEmitter = EventEmitter<Player>()

    /** Whether a complete identity state is already on disk for this tenant. */
    fun hasPersistedIdentity(): Boolean = readCompleteState(store) != null

    /**
     * Loads or generates the identity state, resolves the player, stamps its account id on the
     * installs, starts a fresh session, persists the whole state once, caches it for the synchronous
     * getters, and mirrors the first install to the long-lived store (so a game-storage wipe still
     * profiles it as a reinstall).
     */
    fun initialize(): Outcome<Unit, IdentityPersistFailure> {
        val state = loadState().let { loaded ->
            updateSession(stampAccountId(resolvePlayer(loaded ?: generateInitial(gameVersion))))
        }
        // On a failed write nothing is cached and the first install is not mirrored, so getters
        // keep returning empty defaults and setPlayer keeps refusing.
        val saved = saveState(state)
        if (saved is Outcome.Failure) return saved
        // With this copy, a later fresh game install takes the persisted branch of
        // generateInitial: the first install keeps the old id, the current install gets a new one,
        // and isReinstall becomes true.
        persistentStore.saveFirstInstall(state.firstInstall)
        composedState = state
        IdentificationLog.i(
            "Identification ready for tenant $tenantId (deviceId=$deviceId, " +
                "sessionCount=$sessionCount, isReinstall=$isReinstall)",
        )
        return Outcome.Success(Unit)
    }

    /** Clears the identity file and the adopted first install. */
    fun clear() {
        // A failed delete is only logged; the first-install copy and the cache are still cleared.
        val deleted = store.delete(STATE_FILE)
        if (deleted is Outcome.Failure) {
            IdentificationLog.w("Failed to delete the identification state file.", deleted.error.cause)
        }
        persistentStore.clearFirstInstall()
        // After this the getters return empty defaults and setPlayer fails until initialize runs
        // again.
        composedState = null
    }

    override val playerUpdatedEvent: Event<Player> get() = playerChangedEmitter.event
    override val player: Player get() = composedState?.player ?: Player()

    override val projectId: String get() = deps.projectId
    override val environment: PlatformEnvironment get() = deps.environment
    override val platformVersion: String get() = PLATFORM_VERSION
    override val deviceId: String get() = firstInstall.gameInstallId
    override val firstInstall: InstallInfo get() = composedState?.firstInstall ?: EMPTY_INSTALL
    override val currentInstall: InstallInfo get() = composedState?.currentInstall ?: EMPTY_INSTALL

    // Empty until initialized; afterwards the build number read once for this instance.
    override val gameBuildNumber: String
        get() = if (composedState == null) {
            ""
        } else {
            runningBuildNumber
        }
    override val sessionCount: Long get() = composedState?.sessionCount ?: 0L
    override val previousSessionStartEpochMillis: Long
        get() = (composedState?.lastSessionStartTimestamp ?: 0L).epochMillisFromUnixSeconds()
    override val currentSessionStartEpochMillis: Long
        get() = (composedState?.currentSessionStartTimestamp ?: 0L).epochMillisFromUnixSeconds()
    /**
     * Zero before initialization; otherwise measured from the start stamped by updateSession, in
     * unix seconds.
     */
    override fun sessionDurationSeconds(): Long =
        composedState?.let { dateProvider.nowUnixSeconds - it.currentSessionStartTimestamp } ?: 0L
    /**
     * Only true when the count started at 0. With 3 migrated legacy sessions, the first session
     * here counts 4 and this is false.
     */
    override val isFirstSession: Boolean get() = sessionCount == 1L
    override val isReinstall: Boolean
        get() = composedState?.let { it.currentInstall.gameInstallId != it.firstInstall.gameInstallId } ?: false

    /**
     * Sets the player. The state is composed off to the side and persisted before it becomes
     * visible: a failed write leaves the in-memory player untouched, so the call can be retried.
     */
    override fun setPlayer(player: Player): Outcome<Unit, IdentityPersistFailure> {
        val current = composedState ?: run {
            IdentificationLog.w("Identification is not initialized yet; ignoring the player.")
            return Outcome.Failure(IdentityPersistFailure("Identification is not initialized yet; ignoring the player."))
        }
        val next = current.copy(player = player)
        val saved = saveState(next)
        if (saved is Outcome.Failure) return saved
        // Published only after the write succeeds, and listeners are notified afterwards, so they
        // never see a player that is not on disk.
        composedState = next
        playerChangedEmitter.emit(player)
        return Outcome.Success(Unit)
    }

    /**
     * The stored current-session start is kept on load, so updateSession can roll it into the
     * last-session start.
     */
    private fun loadState(): IdentityState? = readCompleteState(store)

    /**
     * Fresh-install initialization. A fresh *game* install is not necessarily a fresh *device*: the
     * legacy analytics service may have left identity behind. When it did, the device identity is
     * adopted instead of minting a new one.
     */
    private fun generateInitial(gameVersion: String): IdentityState {
        val now = dateProvider.nowUnixSeconds
        // The lazy build number is read at most once, so both installs and gameBuildNumber share
        // one value.
        val buildNumber = runningBuildNumber // frozen once per fresh init — one consistent value
        val persisted = persistentStore.firstInstallInfo()
        if (persisted != null) {
            // The new current install takes its id from idProvider, while the first install keeps
            // the persisted id.
            val installIdentifier = idProvider.generateId()
            val installInfo = InstallInfo(
                gameInstallId = installIdentifier,
                gameInstallEpochMillis = now.epochMillisFromUnixSeconds(),
                platformVersion = PLATFORM_VERSION,
                gameVersion = gameVersion,
                gameBuildNumber = buildNumber,
            )
            val firstInstall = persisted.updateNullValues(installInfo)
            // The persisted branch does not consult legacy sessions. The count starts at 0 and
            // updateSession makes it 1.
            return IdentityState(firstInstall, installInfo, 0L, now, now)
        }

        val installInfo = InstallInfo(
            gameInstallId = deviceIdProvider.generateId(),
            gameInstallEpochMillis = now.epochMillisFromUnixSeconds(),
            platformVersion = PLATFORM_VERSION,
            gameVersion = gameVersion,
            gameBuildNumber = buildNumber,
        )

        // Reuse the legacy analytics identity rather than minting a new ID; values the legacy
        // identity lacks are filled from the fresh install. The legacy session count carries over.
        val legacyFirstInstall = legacyAnalyticsIdentityProvider.legacyFirstInstall()
        val legacyInstall = legacyAnalyticsIdentityProvider.legacyInstall()
        if (legacyFirstInstall != null || legacyInstall != null) {
            IdentificationLog.d("Adopting the legacy analytics identity stored on the device.")
        }

        // Each legacy value falls back on its own. If only the legacy first install exists, the
        // current install is the fresh one with a new device id, so the state reads as a
        // reinstall.
        val firstInstall = legacyFirstInstall?.updateNullValues(installInfo) ?: installInfo
        val currentInstall = legacyInstall?.updateNullValues(installInfo) ?: installInfo
        // A negative legacy count is clamped, so -1 becomes 0 and the first session then counts 1.
        val migratedSessions = legacyAnalyticsIdentityProvider.legacySessionCount().coerceAtLeast(0L)

        return IdentityState(firstInstall, currentInstall, migratedSessions, now, now)
    }

    /**
     * Picks the player: a configured account id override wins, then the player the state already
     * carries, then the account id on the first install, and only then a freshly minted id.
     */
    private fun resolvePlayer(state: IdentityState): IdentityState {
        val override = options.accountIdOverride
        // A blank override is ignored. A non-blank one replaces even a player already stored in
        // the state.
        if (!override.isNullOrBlank()) {
            IdentificationLog.i("Adopting the configured account id as the player.")
            return state.copy(player = Player(override))
        }

        // A whitespace-only account id counts as absent here.
        if (state.player.accountId.isNotBlank()) return state

        val recoveredAccountId = state.firstInstall.accountId
        if (recoveredAccountId.isNotBlank()) {
            IdentificationLog.i("The state carries no player; recovering the account id from the first install.")
            return state.copy(player = Player(recoveredAccountId))
        }

        IdentificationLog.i("No account id in any source; minting one for this install.")
        // Stamping then writes this id into installs lacking one, so a later run with no stored
        // player recovers it from the first install.
        return state.copy(player = Player(idProvider.generateId()))
    }

    /** Persists the state with its session marker; a failed write is logged and returned. */
    private fun saveState(state: IdentityState): Outcome<Unit, IdentityPersistFailure> =
        when (val saved = store.save(STATE_FILE, state.toWire())) {
            is Outcome.Success -> Outcome.Success(Unit)
            is Outcome.Failure -> {
                IdentificationLog.e(PERSIST_FAILURE_MESSAGE, saved.error.cause)
                Outcome.Failure(IdentityPersistFailure(PERSIST_FAILURE_MESSAGE, saved.error.cause))
            }
        }

    /** Writes the player's account id into installs that have none yet. */
    private fun stampAccountId(state: IdentityState): IdentityState {
        val accountId = state.player.accountId
        return state.copy(
            firstInstall = fillAccountId(state.firstInstall, accountId),
            currentInstall = fillAccountId(state.currentInstall, accountId),
        )
    }

    /**
     * Starts a fresh session: increments the counter, rolls a non-zero current-session start into the
     * last-session start, and stamps the current-session start.
     */
    private fun updateSession(state: IdentityState): IdentityState {
        // A loaded state carries the previous run's current-session start, which rolls over; a
        // stored marker of 0 keeps the stored last-session start.
        val hadPreviousSession = state.currentSessionStartTimestamp != 0L
        return state.copy(
            sessionCount = state.sessionCount + 1,
            lastSessionStartTimestamp = if (hadPreviousSession) {
                state.currentSessionStartTimestamp
            } else {
                state.lastSessionStartTimestamp
            },
            currentSessionStartTimestamp = dateProvider.nowUnixSeconds,
        )
    }

    companion object {
        /** The file-storage key the identity state is persisted under. */
        const val STATE_FILE: String = "state"

        /** The platform version stamped on every install identity. */
        const val PLATFORM_VERSION: String = "2.0.0-alpha-multiarch-colorfy.1"

        private const val PERSIST_FAILURE_MESSAGE = "Failed to persist identification state."

        /**
         * Returned by the install getters before initialization, so deviceId is an empty string
         * then.
         */
        private val EMPTY_INSTALL =
            InstallInfo(gameInstallId = "", gameInstallEpochMillis = 0L, platformVersion = "", gameVersion = "", gameBuildNumber = "")

        /** Stamps [accountId] into the install only when its account id slot is empty. */
        private fun fillAccountId(
            install: InstallInfo,
            accountId: String,
        ): InstallInfo {
            // Unlike resolvePlayer, this uses isNotEmpty, so a whitespace-only account id is kept
            // rather than overwritten.
            return if (install.accountId.isNotEmpty()) {
                install
            } else {
                install.withAccountId(accountId)
            }
        }

        /**
         * Reads the stored state. An unreadable file or an incomplete state is treated as absent, so
         * the caller falls through to the fresh-install path.
         */
        private fun readCompleteState(store: FileStorage): IdentityState? {
            val wire =
                when (val loaded = store.load(STATE_FILE, IdentityStateWire::class.java)) {
                    is Outcome.Success -> loaded.value
                    is Outcome.Failure -> {
                        IdentificationLog.w(
                            "Failed to read the stored identification state; treating it as absent.",
                            loaded.error.cause,
                        )
                        null
                    }
                }
            val state = wire?.toIdentityStateOrNull()
            // A readable but incomplete file is logged separately from an unreadable one; both
            // return null and lead to a fresh identity.
            if (wire != null && state == null) {
                IdentificationLog.w("Stored identification data is incomplete; regenerating.")
            }
            return state
        }

        /** The tenant key, `projectId:environment`, exposed as [Identification.tenantId]. */
        internal fun tenantKey(
            projectId: String,
            environment: PlatformEnvironment,
        ): String = "$projectId:${environment.toLowercaseString()}"
    }
}
