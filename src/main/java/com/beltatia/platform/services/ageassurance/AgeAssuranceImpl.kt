package com.beltatia.platform.services.ageassurance

import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.ageassurance.AgeAssurance
import com.beltatia.platform.api.ageassurance.AgeAssuranceRequestError
import com.beltatia.platform.api.ageassurance.AgeResolutionStatus
import com.beltatia.platform.api.ageassurance.AgeSignals
import com.beltatia.platform.api.ageassurance.AgeVerificationStatus
import com.beltatia.platform.api.analytics.Analytics
import com.beltatia.platform.api.identification.Identification
import com.beltatia.platform.api.identification.Player
import com.beltatia.platform.services.ageassurance.PlatformAgeAssuranceLog as Log

/**
 * The Android implementation of [AgeAssurance]: it surfaces the age assurance library's age
 * signals and resolution state, and its age verification availability probe, and opens the
 * library's age settings through the foreground Activity.
 *
 * Walk the lifecycle in order:
 *
 *  1. [initialize] builds the library, using the [Identification]'s account id and
 *     environment, and the [Analytics] service as telemetry.
 *  2. [AgeAssurance.requestAgeSignals] requests the user's age signals and reports the success or
 *     failed [AgeAssuranceRequestError] from the library's callbacks.
 *  3. [dispose] tears the service down.
 *
 * An age the library leaves unset is reported as -1.
 *
 *  * [dependencies] -- the [Identification] for the library's user id and environment,
 *   from [PlatformAgeAssuranceDependencies.identification], the [Analytics] service the library's
 *   events flow to (or null when analytics is not enabled), from
 *   [PlatformAgeAssuranceDependencies.analytics], the [AgeAssuranceLibraryFactory] that creates
 *   it, from [PlatformAgeAssuranceDependencies.library], and the foreground [android.app.Activity]
 *   the library's requests and settings need, from [PlatformAgeAssuranceDependencies.currentActivity].
 */
internal class AgeAssuranceImpl(
    private val dependencies: PlatformAgeAssuranceDependencies,
) : AgeAssurance {

    /**
     * Guards isInitialized, isDisposed and pendingAgeSignals, and every write to library.
     * Completions and library calls are run after the lock is released.
     */
    private val lock = Any()

    // Written under lock, read without it.
    @Volatile
    private var library: AgeAssuranceLibrary? = null

    // @GuardedBy(lock)
    private var isInitialized = false

    // @GuardedBy(lock)
    private var isDisposed = false

    // The single age signals request currently awaiting the age assurance library's callback.
    // @GuardedBy(lock)
    private var pendingAgeSignals: ((Outcome<AgeSignals, AgeAssuranceRequestError>) -> Unit)? = null

    override val ageLower: Int
        get() {
        // A bound the library leaves null, and a read before initialize or after dispose, both
        // give -1. A caller cannot tell these cases apart.
        return read(UNKNOWN) { it.getAgeLower() ?: UNKNOWN }
    }

    override val ageUpper: Int
        get() {
        return read(UNKNOWN) { it.getAgeUpper() ?: UNKNOWN }
    }

    override val resolutionStatus: AgeResolutionStatus
        get() {
        // Raw values other than 0, 1 and 2 map to UNKNOWN. So does a read with no library.
        return read(AgeResolutionStatus.UNKNOWN) {
            ageResolutionStatusOf(it.getResolutionStatus())
        }
    }

    override val verificationStatus: AgeVerificationStatus
        get() {
        return read(AgeVerificationStatus.UNKNOWN) {
            ageVerificationStatusOf(it.getVerificationStatus())
        }
    }

    override fun isChild(): Boolean {
        // With no library, or when the read throws, this reports false.
        return read(
            neutral = false,
            value = { it.isChild() },
        )
    }

    override fun checkAgeVerificationAvailability(
        completion: (Outcome<Boolean, AgeAssuranceRequestError>) -> Unit,
    ) {
        // An initialized library is always reported as available.
        val available = library != null
        // The library is null both before initialize and after dispose, so both report
        // NotInitialized.
        if (!available) {
            Log.w("Age verification availability was checked before initialize or after dispose.")
            complete(completion, Outcome.Failure(AgeAssuranceRequestError.NotInitialized))
            return
        }

        complete(completion, Outcome.Success(true))
    }

    override fun requestAgeSignals(
        completion: (Outcome<AgeSignals, AgeAssuranceRequestError>) -> Unit,
    ) {
        // The Activity is fetched before taking the lock, so the provider never runs while the
        // lock is held.
        val activity = dependencies.currentActivity()
        val library: AgeAssuranceLibrary?
        val replaced: ((Outcome<AgeSignals, AgeAssuranceRequestError>) -> Unit)?

        // Swap the pending request under the lock, only when the request can proceed.
        synchronized(lock) {
            // The local copy keeps using the library seen under the lock, even if dispose clears
            // the field concurrently.
            library = this.library
            replaced =
                if (library == null || activity == null) {
                    // A request that cannot proceed leaves any earlier pending request in place
                    // and untouched.
                    null
                } else {
                    // This returns the previous pending completion and stores the new one, so at
                    // most one request is pending at a time.
                    pendingAgeSignals.also { pendingAgeSignals = completion }
                }
        }

        if (library == null) {
            Log.w("Age signals were requested before initialize or after dispose.")
            complete(completion, Outcome.Failure(AgeAssuranceRequestError.NotInitialized))
            return
        }
        if (activity == null) {
            Log.w("Age signals were requested with no Activity in the foreground.")
            complete(
                completion,
                Outcome.Failure(AgeAssuranceRequestError.LibraryFailure(NO_ACTIVITY_CODE, NO_ACTIVITY_MESSAGE)),
            )
            return
        }

        // A superseded request is settled as replaced.
        if (replaced != null) {
            // The superseded caller is settled before the new request reaches the library. The
            // library's answer then goes only to the newest completion.
            complete(replaced, Outcome.Failure(AgeAssuranceRequestError.Replaced))
        }

        // This is called outside the lock. A callback that fires synchronously settles through
        // deliverAgeSignals, which takes the lock itself.
        try {
            library.requestAgeSignals(
                context = activity,
                onSuccess = { lower, upper, verificationStatus ->
                    deliverAgeSignals(
                        Outcome.Success(
                            AgeSignals(
                                ageLower = lower ?: UNKNOWN,
                                ageUpper = upper ?: UNKNOWN,
                                verificationStatus = ageVerificationStatusOf(verificationStatus),
                            ),
                        ),
                    )
                },
                onFailure = { code, message ->
                    deliverAgeSignals(Outcome.Failure(AgeAssuranceRequestError.LibraryFailure(code, message)))
                },
            )
        } catch (thrown: Throwable) {
            Log.e("Failed to request age signals.", thrown)
            // This settles whatever completion is pending. That is this call's completion unless
            // another request replaced it meanwhile.
            deliverAgeSignals(
                Outcome.Failure(
                    AgeAssuranceRequestError.LibraryFailure(
                        REQUEST_EXCEPTION_CODE,
                        "Failed to request age signals: ${thrown.message}",
                    ),
                ),
            )
        }
    }

    override fun openSettings() {
        val library = this.library
        if (library == null) {
            Log.w("Settings were opened before initialize or after dispose.")
            return
        }

        // The library is checked first, so before initialize only that warning is logged, whatever
        // the Activity state.
        val activity = dependencies.currentActivity()
        if (activity == null) {
            Log.w("The age settings were opened with no Activity in the foreground.")
            return
        }

        try {
            library.openSettings(activity)
        } catch (thrown: Throwable) {
            Log.e("Could not open the age settings.", thrown)
        }
    }

    /**
     * Builds and starts the age assurance library, using the [Identification]'s account id and
     * environment, and subscribes to the player updates so the library identifies the new player
     * on a switch.
     *
     * It returns [PlatformAgeAssuranceFailure.LIBRARY_UNAVAILABLE] when the library cannot be
     * built, which leaves the service not yet initialized so a later call can retry. A missing
     * analytics service is not a failure: the library runs with telemetry dropped.
     *
     * Initializing an already-initialized or disposed service is a
     * [PlatformAgeAssuranceFailure.ALREADY_INITIALIZED] failure.
     */
    fun initialize(): Outcome<Unit, PlatformAgeAssuranceFailure> {
        val identification: Identification
        val analytics: Analytics?
        val adapter: AgeAssuranceLibrary
        // Everything runs under the lock, including create, so two concurrent calls cannot both
        // build and publish a library.
        synchronized(lock) {
            if (isInitialized || isDisposed) {
                return Outcome.Failure(PlatformAgeAssuranceFailure.ALREADY_INITIALIZED)
            }

            identification = dependencies.identification
            analytics = dependencies.analytics
            // A throwing create returns before isInitialized is set. A later initialize can
            // therefore retry.
            try {
                adapter =
                    dependencies.library.create(
                        playerId = identification.player.accountId,
                        environment = identification.environment.toLowercaseString(),
                        analytics = analytics,
                    )
            } catch (thrown: Throwable) {
                Log.e("Could not build the age assurance library.", thrown)
                return Outcome.Failure(PlatformAgeAssuranceFailure.LIBRARY_UNAVAILABLE)
            }

            if (analytics == null) {
                Log.i("Analytics is not enabled, so the age assurance events are dropped.")
            }

            // The library is published only after create succeeds. Readers see either null or a
            // fully built adapter.
            library = adapter
            isInitialized = true

            // A player switch forwards the new account id to the library so it identifies the new player.
            identification.playerUpdatedEvent.subscribe(this) { service, player ->
                service.onPlayerChanged(player)
            }
        }

        Log.i("Initialized.")
        return Outcome.Success(Unit)
    }

    /**
     * The teardown. Marks the service disposed, clears the library, unsubscribes from player
     * updates, and settles any in-flight age signals request as
     * [AgeAssuranceRequestError.NotInitialized]. A later [initialize] reports failure rather than
     * restarting the service. Idempotent.
     */
    fun dispose() {
        val pending: ((Outcome<AgeSignals, AgeAssuranceRequestError>) -> Unit)?
        synchronized(lock) {
            // A repeat dispose returns here. Unsubscribing and settling the pending request happen
            // at most once.
            if (isDisposed) return

            isDisposed = true
            // With the library cleared, reads return their neutral values, and new requests fail
            // with NotInitialized.
            library = null
            pending = pendingAgeSignals
            pendingAgeSignals = null
        }

        // Unsubscribing happens outside the lock. A player update racing with dispose finds a null
        // library and is ignored.
        dependencies.identification.playerUpdatedEvent.unsubscribe(this)

        // Settle the callback only after the service's own state is torn down.
        if (pending != null) {
            // If the library answers after this, deliverAgeSignals finds nothing pending and drops
            // the answer.
            complete(pending, Outcome.Failure(AgeAssuranceRequestError.NotInitialized))
        }
    }

    private fun onPlayerChanged(player: Player) {
        // A player switch before initialize or after dispose is ignored.
        val library = library ?: return
        try {
            library.setPlayerId(player.accountId)
        } catch (thrown: Throwable) {
            Log.e("Could not pass the new player to the age assurance library.", thrown)
        }
    }

    // Settles the pending age signals request with the library's answer; an answer with no
    // request waiting for it is dropped.
    private fun deliverAgeSignals(answer: Outcome<AgeSignals, AgeAssuranceRequestError>) {
        val completion: ((Outcome<AgeSignals, AgeAssuranceRequestError>) -> Unit)?
        synchronized(lock) {
            // Taking and clearing in one step settles each request at most once, even if the
            // library answers twice.
            completion = pendingAgeSignals
            pendingAgeSignals = null
        }
        if (completion == null) {
            Log.w("An age signals answer arrived with no request waiting for it, and was dropped.")
            return
        }
        complete(completion, answer)
    }

    // Reads one value from the library, if it is initialized. A read with no library initialized,
    // or a throwing read with no answer to carry, reports [neutral].
    private inline fun <T> read(
        neutral: T,
        value: (AgeAssuranceLibrary) -> T,
    ): T {
        // This snapshot of the volatile field is used for the whole read.
        val library = library ?: return neutral
        return try {
            value(library)
        } catch (thrown: Throwable) {
            Log.e("Could not read from the age assurance library.", thrown)
            neutral
        }
    }

    // Runs a completion; a completion that throws is logged rather than propagated.
    private fun <T> complete(
        completion: (T) -> Unit,
        answer: T,
    ) {
        // A throwing completion must not escape into the library's callback or into dispose.
        try {
            completion(answer)
        } catch (thrown: Throwable) {
            Log.e("An age assurance completion threw.", thrown)
        }
    }

    private companion object {

        /**
         * Reported when an age signals request cannot proceed because no Activity is in the
         * foreground, together with the matching [NO_ACTIVITY_MESSAGE].
         */
        const val NO_ACTIVITY_CODE = -1

        /** Reported alongside the [NO_ACTIVITY_CODE]. */
        const val NO_ACTIVITY_MESSAGE = "No Activity in the foreground."

        /** Reported when the age signals request throws. */
        const val REQUEST_EXCEPTION_CODE = -1

        // An age bound the library leaves unset is reported as this sentinel.
        const val UNKNOWN = -1
    }
}
