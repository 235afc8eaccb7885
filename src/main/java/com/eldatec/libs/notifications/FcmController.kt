/*
 * Registers this device for push messages in two stages: getting a Firebase token, then sending
 * that token to a backend through NotificationApi. requestRegistration checks the configuration,
 * Play Services and the stored state, fetches the token, and schedules an FcmWorker job whose
 * input data names which stage to run. registerOnGoogle and registerOnTfg are the blocking steps,
 * marked for worker threads. registerOnGoogle saves the state and then schedules the backend
 * stage. registerOnTfg saves the state with a timestamp only when the backend accepts the token.
 */
package com.eldatec.libs.notifications

import android.content.Context
import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.eldatec.libs.core.Logger
import com.eldatec.libs.notifications.network.NotificationApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FcmController @JvmOverloads constructor(
    context: Context,
    private val stateManager: NotificationStateRetriever,
    private var notificationApiService: NotificationApi?,
    private var notificationEventSender: NotificationEventSender? = null
) {
    /**
     * Set in init from applicationContext, not from the context passed in, because the companion
     * can hold this controller for the life of the process.
     */
    private val context: Context

    /**
     * In case of failure, we should increase this time spent between retries.
     */
    private var retryBackoff = 1000L

    init {
        // application context doesn't leak
        this.context = context.applicationContext
    }

    private fun requestRegistrationOnGoogle() {
        Logger.log(this, "Scheduling registration on Google")

        // With this network constraint, WorkManager holds the job until the device has a
        // connection.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The "GCM:workTag" value is what tells FcmWorker which stage to run. The two scheduling
        // methods differ only in this value and in how they handle a failed enqueue.
        val fcmWorker = OneTimeWorkRequest.Builder(FcmWorker::class.java)
            .setConstraints(constraints)
            .setInputData(
                Data.Builder()
                    .putString("GCM:workTag", "GCM:registerOnGoogle")
                    .build()
            )
            .build()

        // Unlike the backend stage, this enqueue has no catch, so an IllegalStateException from
        // WorkManager reaches the caller.
        WorkManager.getInstance(context).enqueue(fcmWorker)
    }

    private fun requestRegistrationOnTfg() {
        Logger.log(this, "Scheduling registration on TFG")

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val fcmWorker = OneTimeWorkRequest.Builder(FcmWorker::class.java)
            .setConstraints(constraints)
            .setInputData(
                Data.Builder()
                    .putString("GCM:workTag", "GCM:registerOnTfg")
                    .build()
            )
            .build()

        try {
            WorkManager.getInstance(context).enqueue(fcmWorker)
        } catch (e: IllegalStateException) {
            Logger.log(this, "Failed to schedule TFG registration", e)
            // Retries after retryBackoff milliseconds and doubles the delay for the next failure.
            // retryBackoff is never reset, so failures wait 1000, then 2000, then 4000 ms. Each
            // retry builds a new work request.
            CoroutineScope(Dispatchers.Unconfined).launch {
                delay(retryBackoff)
                retryBackoff *= 2
                requestRegistrationOnTfg() // TODO: abort after N attempts?
            }
        }
    }

    @WorkerThread
    fun registerOnGoogle(): Boolean {
        Logger.log(this, "Registering on Google")
        // The state is saved inside the getState callback. The method returns true without waiting
        // on any result from that callback, then schedules the backend stage.
        stateManager.getState {
            NotificationStatePersistence.save(context, it)
        }

        // TODO: set isRegisteredOnGoogle to True?
        Logger.log(this, "Successfully registered on GCM server")
        requestRegistrationOnTfg()
        return true
    }

    @WorkerThread
    @Throws(InterruptedException::class)
    fun registerOnTfg(): Boolean {
        Logger.log(this, "Registering on TFG")
        // Reads the state synchronously. If the state or its config is null, the method returns
        // false before any network call.
        val state = stateManager.getStateSync()
        val config = state?.config

        if (state == null || config == null) {
            Logger.warn(this, "Configuration not available")
            return false
        }

        // runBlocking holds the worker thread until registerToken finishes. If
        // notificationApiService is null, the elvis operator turns the missing call into false, a
        // failed registration.
        val response = runBlocking {
            notificationApiService
                ?.registerToken(
                    state.gcmToken,
                    state.userId,
                    state.optOuts,
                    config.gcmAppName,
                    context
                )
                ?: false
        }

        // The event is sent for both success and failure, before the state is changed.
        notificationEventSender?.sendTokenEvent(response)

        return if (response) {
            // TODO
            // If the token had been changed since the last registration (Token had changed)
            // then we should unregister that old token

            Logger.log(this, "Successfully registered on TFG server")
            // The timestamp is set and the state saved only on success. A failure leaves the
            // stored state as it was.
            state.setRegisteredOnTfg(System.currentTimeMillis())
            NotificationStatePersistence.save(context, state)
            true
        } else {
            Logger.warn(this, "Couldn't register on TFG server")
            false
        }
    }

    /**
     * Registers the device with GCM and TFG, if it hasn't been already done
     */
    fun requestRegistration() {
        // The checks run in order, and the first one that fails logs a warning and ends the
        // callback. A state that is already registered also stops here, before the token is
        // requested.
        stateManager.getState { state ->
            val config = state.config
            val googleApi = GoogleApiAvailability.getInstance()

            if (config == null) {
                Logger.warn(
                    this,
                    "Cannot activate push messages: Configuration not available"
                )
                return@getState
            } else if (googleApi.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
                Logger.warn(
                    this,
                    "Cannot activate push messages: Google Play Services unavailable"
                )
                return@getState
            } else if (TextUtils.isEmpty(config.gcmProjectNumber)) {
                Logger.warn(
                    this,
                    "Cannot activate push messages: no project number specified"
                )
                return@getState
            } else if (TextUtils.isEmpty(state.userId)) {
                Logger.warn(
                    this,
                    "Cannot activate push messages: no user ID specified"
                )
                return@getState
            } else if (TextUtils.isEmpty(config.gcmAppName)) {
                Logger.warn(
                    this, "Cannot activate push messages: no app name specified"
                )
                return@getState
            } else if (state.isRegistered) {
                Logger.warn(this, "No need to register")
                return@getState
            }

            // No token, request on Google
            FirebaseApp.initializeApp(context.applicationContext) // FIXME: call this somewhere else
            // The token arrives asynchronously. If the task fails, nothing is scheduled. The new
            // token is written only to this in-memory state. For example, if the device is
            // registered on Google but not on TFG, only the backend stage is scheduled. If it is
            // not registered on Google, the Google stage runs first and then chains to the backend
            // stage itself.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.let {
                        state.gcmToken = it
                    }

                    if (!state.isRegisteredOnGoogle) {
                        requestRegistrationOnGoogle()
                    } else if (!state.isRegisteredOnTfg) {
                        requestRegistrationOnTfg()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Set only by createInstance. A controller built with the constructor directly does not
         * replace it.
         */
        var instance: FcmController? = null

        /**
         * Creates a new instance, using the application context.
         */
        fun createInstance(
            context: Context,
            stateRetriever: NotificationStateRetriever,
            notificationApi: NotificationApi?,
            notificationEventSender: NotificationEventSender?
        ): FcmController {
            val controller = FcmController(context, stateRetriever, notificationApi, notificationEventSender)
            instance = controller
            return controller
        }
    }
}
