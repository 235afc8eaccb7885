/*
 * Checks the Dummy login provider of platform.accountRecovery. login shows an AlertDialog prompt,
 * and the text typed into its EditText and confirmed with the positive button becomes the
 * credential's userId. The recovery then reports the provider as logged in with that id. The
 * platform from buildPlatform is disposed in finally whether or not the assertions pass.
 */
package com.beltatia.platform

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.accountrecovery.BasicProviderCredential
import com.beltatia.platform.api.accountrecovery.LoginProvider
import com.beltatia.platform.api.accountrecovery.ProviderLoginError
import com.beltatia.platform.api.accountrecovery.ProviderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Dummy login provider: the player's answer in its prompt logs the provider in, and it stays logged in. */
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryTest {
    @Test
    fun theEmailGivenInThePromptBecomesTheLoggedInProviderUser() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val platform = buildPlatform(activity)
        try {
            val recovery = platform.accountRecovery
            var outcome: Outcome<BasicProviderCredential, ProviderLoginError>? = null
            // The outcome arrives through the callback only after the dialog is confirmed.
            recovery.login(LoginProvider.Dummy) { outcome = it }
            // Runs posted main-thread work so the prompt is showing before it is looked up.
            shadowOf(Looper.getMainLooper()).idle()

            // The most recent dialog is taken to be the login prompt.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // The input field is found by walking the dialog's view tree, not by id.
            val email = findEditText(dialog.window!!.decorView)!!
            email.setText("ana@example.com")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs the work posted by the click so the callback has fired before the outcome is
            // read.
            shadowOf(Looper.getMainLooper()).idle()

            // The cast throws, failing the test, if the outcome is null or not a Success.
            val credential = (outcome as Outcome.Success).value
            assertEquals("ana@example.com", credential.userId)
            assertTrue(recovery.isLoggedIn(ProviderType.DUMMY))
            assertEquals("ana@example.com", recovery.userId(ProviderType.DUMMY))
        } finally {
            platform.dispose()
        }
    }

    /**
     * Depth-first search returning the first EditText found, or null if the tree holds none.
     */
    private fun findEditText(view: android.view.View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }
}
