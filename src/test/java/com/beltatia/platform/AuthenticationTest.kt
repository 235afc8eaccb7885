/*
 * Runs the platform's authentication against PlatformBackendServer, a loopback backend plugged in
 * through NetworkingOptions.transport and created fresh for each test. Each test builds a
 * WildlifePlatform with automatic authentication disabled, so the server sees only the requests
 * the explicit calls make. The helpers turn the callback APIs createOrAuthenticate and
 * switchToRemoteAccount into blocking calls with a latch and a 10-second wait. One test shows that
 * a second build authenticates the account the first build created instead of creating another.
 * The other shows that switching to a second account needs that account's own token.
 */
package com.beltatia.platform

import android.app.Activity
import com.beltatia.platform.api.AuthenticationOptions
import com.beltatia.platform.api.CoreServicesOptions
import com.beltatia.platform.api.NetworkingOptions
import com.beltatia.platform.api.Outcome
import com.beltatia.platform.api.PlatformEnvironment
import com.beltatia.platform.api.WildlifePlatform
import com.beltatia.platform.api.WildlifePlatformBuilder
import com.beltatia.platform.api.WildlifePlatformOptions
import com.beltatia.platform.api.authentication.AuthenticationError
import com.beltatia.platform.api.authentication.AuthenticationSuccess
import com.beltatia.platform.api.authentication.CreateOrAuthenticateError
import com.beltatia.platform.loopback.PlatformBackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** createOrAuthenticate against the loopback authentication service. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    /**
     * A new server per test in setUp, closed in tearDown, so the recorded paths start empty each
     * time.
     */
    private lateinit var server: PlatformBackendServer
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server = PlatformBackendServer()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Each build yields a new platform over the same server and activity; the cast fails the test
     * if building fails.
     */
    private fun build(): WildlifePlatform {
        val options = WildlifePlatformOptions(
            CoreServicesOptions(
                networkingOptions = NetworkingOptions(transport = server.transport()),
                authenticationOptions = AuthenticationOptions(disableAutomaticAuthentication = true),
            ),
        )
        val outcome = WildlifePlatformBuilder(activity, "colorfy", PlatformEnvironment.DEVELOPMENT, options).build()
        return (outcome as Outcome.Success).value
    }

    /**
     * Blocks until the callback runs or 10 s pass, then returns what it delivered.
     */
    private fun createOrAuthenticate(platform: WildlifePlatform): Outcome<AuthenticationSuccess, CreateOrAuthenticateError> {
        val done = CountDownLatch(1)
        var result: Outcome<AuthenticationSuccess, CreateOrAuthenticateError>? = null
        platform.authentication.createOrAuthenticate {
            result = it
            done.countDown()
        }
        assertTrue("no answer", done.await(10, TimeUnit.SECONDS))
        return result!!
    }

    @Test
    fun firstCallCreatesTheAccountAndTheNextBuildAuthenticatesIt() {
        val first = build()
        val created = createOrAuthenticate(first)
        assertTrue("create failed: $created", created is Outcome.Success)
        // Read after success: the created account id is now set on the player.
        val accountId = first.identification.player.accountId
        assertTrue(accountId.isNotEmpty())
        assertTrue(first.authentication.isAuthenticated)
        first.dispose()

        // The second build over the same server and activity finds the existing account, so
        // createOrAuthenticate authenticates that id instead of creating one.
        val second = build()
        try {
            val authenticated = createOrAuthenticate(second)
            assertTrue("authenticate failed: $authenticated", authenticated is Outcome.Success)
            assertEquals(accountId, second.identification.player.accountId)
            // Exactly two requests in all: one create from the first platform and one authenticate
            // from the second.
            assertEquals(
                listOf("POST /authentication.platform.example/accounts", "POST /authentication.platform.example/accounts:authenticate"),
                server.paths(),
            )
        } finally {
            second.dispose()
        }
    }

    @Test
    fun switchingToAnotherAccountAdoptsItOnlyWithItsToken() {
        val platform = build()
        try {
            assertTrue(createOrAuthenticate(platform) is Outcome.Success)
            val first = platform.identification.player.accountId
            // The server makes a second account and returns its id and token.
            val (otherId, otherToken) = server.createAccount("colorfy:development")

            // A wrong token gets a 401 and leaves the current account in place.
            val refused = switchTo(platform, otherId, "not-the-token")
            assertEquals(401, (refused as Outcome.Failure).error.statusCode)
            assertEquals(first, platform.identification.player.accountId)

            // With the right token the platform adopts the other account id.
            val switched = switchTo(platform, otherId, otherToken)
            assertTrue("switch failed: $switched", switched is Outcome.Success)
            assertEquals(otherId, platform.identification.player.accountId)
        } finally {
            platform.dispose()
        }
    }

    /**
     * Same latch pattern as createOrAuthenticate, for switchToRemoteAccount.
     */
    private fun switchTo(
        platform: WildlifePlatform,
        accountId: String,
        token: String,
    ): Outcome<AuthenticationSuccess, AuthenticationError.AccountSwitchError> {
        val done = CountDownLatch(1)
        var result: Outcome<AuthenticationSuccess, AuthenticationError.AccountSwitchError>? = null
        platform.authentication.switchToRemoteAccount(accountId, token) {
            result = it
            done.countDown()
        }
        assertTrue("no answer", done.await(10, TimeUnit.SECONDS))
        return result!!
    }
}
