/*
 * Asks for an e-mail address in an Android AlertDialog and reports the outcome to the caller:
 * `onConfirm` gets the fixed AUTH_TOKEN and the typed e-mail, while `onCancel` covers every other
 * ending. The buttons, the dismiss listener and an Application lifecycle watcher can each end the
 * prompt, and all of them go through one local `answer` function. A shared `answered` flag in
 * `answer` lets only the first ending reach the caller. `answer` also unregisters the watcher, so
 * it only runs while the prompt is open.
 */
package com.beltatia.platform.services.accountrecovery.providers

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.widget.EditText
import com.beltatia.platform.services.accountrecovery.AccountRecoveryLog

/** [DummyProviderLoginPrompting] that asks for the e-mail through an Android dialog. */
public class DummyProviderLoginPrompt(
    private val currentActivity: () -> Activity?,
    private val runOnMainThread: (Runnable) -> Unit = { Handler(Looper.getMainLooper()).post(it) },
) : DummyProviderLoginPrompting {

    // With the default `runOnMainThread`, the work is posted to the main looper, so this returns
    // before the dialog exists and the callbacks fire later on the main thread.
    public override fun present(
        providerName: String,
        onConfirm: (token: String, email: String) -> Unit,
        onCancel: () -> Unit,
    ) {
        runOnMainThread(Runnable {
            val activity: Activity? = currentActivity()
            // With no Activity, the caller gets `onCancel` at once, and no dialog or watcher is
            // created.
            if (activity == null) {
                AccountRecoveryLog.e(
                    "The Dummy login prompt has no window to show in. The login is canceled.",
                )
                onCancel()
                return@Runnable
            }
            val emailInput: EditText = EditText(activity)
            emailInput.hint = EMAIL_LABEL
            // The e-mail variation of the text class asks for an address-style soft keyboard.
            emailInput.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            emailInput.isSingleLine = true

            // The prompt ends either through a button, a dismissal of the dialog, or the destruction of
            // the hosting Activity. Only the first of these is reported; the rest are ignored.
            var answered: Boolean = false
            lateinit var watcher: Application.ActivityLifecycleCallbacks

            // Runs `onDone` at most once per prompt; later calls return at the guard.
            // Unregistering here stops the Application from keeping the watcher after the first
            // ending.
            fun answer(onDone: () -> Unit) {
                if (answered) return
                answered = true
                activity.application.unregisterActivityLifecycleCallbacks(watcher)
                onDone()
            }

            // Shared by the dismiss listener and the watcher; it does nothing if a button has
            // already answered.
            fun closedWithNoAnswer() {
                answer {
                    AccountRecoveryLog.e(
                        "The Dummy login prompt closed with no answer. The login is canceled.",
                    )
                    onCancel()
                }
            }

            // `setCancelable(false)` stops back presses and outside touches from closing the
            // dialog, so it normally ends through a button or the Activity going away.
            val dialog: AlertDialog = AlertDialog.Builder(activity)
                .setTitle("Login into $providerName")
                .setMessage(HINT)
                .setView(emailInput)
                .setCancelable(false)
                .setNegativeButton(CANCEL_BUTTON) { di, _ ->
                    try {
                        // `answer` runs before `dismiss`, so the dismiss listener then finds
                        // `answered` set and reports no second cancel; `finally` closes the dialog
                        // even if the callback throws.
                        answer { onCancel() }
                    } finally {
                        di.dismiss()
                    }
                }
                .setPositiveButton(LOG_IN_BUTTON) { di, _ ->
                    val email: String = emailInput.text?.toString().orEmpty()
                    try {
                        answer { onConfirm(AUTH_TOKEN, email) }
                    } finally {
                        di.dismiss()
                    }
                }
                // A dismissal without a prior answer counts as a cancel.
                .setOnDismissListener { closedWithNoAnswer() }
                .create()

            watcher = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(destroyed: Activity) {
                    // The check is by identity, so only the destruction of the Activity that hosts
                    // the dialog cancels the prompt.
                    if (destroyed === activity) closedWithNoAnswer()
                }

                override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}

                override fun onActivityStarted(started: Activity) {}

                override fun onActivityResumed(resumed: Activity) {}

                override fun onActivityPaused(paused: Activity) {}

                override fun onActivityStopped(stopped: Activity) {}

                override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
            }
            // The watcher is registered before `show()`, so a destruction while the dialog is open
            // is caught.
            activity.application.registerActivityLifecycleCallbacks(watcher)

            dialog.show()
        })
    }

    public companion object {
        /**
         * Every confirmed login receives this same token.
         */
        public const val AUTH_TOKEN: String = "TEMP_TOKEN"
        public const val EMAIL_LABEL: String = "Email:"
        public const val HINT: String = "Add an email address to be associated with the current Player Account"
        public const val LOG_IN_BUTTON: String = "Log in"
        public const val CANCEL_BUTTON: String = "Cancel"
    }
}
