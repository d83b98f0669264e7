package com.hubspot.android.auth

import org.robolectric.RobolectricTestRunner
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.auth.ui.login.AuthenticationResult
import com.hubspot.android.auth.ui.login.LoginViewModel
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Job 63: log in with email and password against the backend stand-in (the wrong password: LoginScreenTest). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var graph: AuthTestGraph
    private lateinit var viewModel: LoginViewModel

    @Before
    fun setUp() {
        graph = AuthTestGraph()
        graph.server.registerUser("ana@example.com", "s3cret-pass", portalId = 53)
        viewModel = LoginViewModel(graph.sessionManager, AuthMonitor(graph.monitor), AuthLogger())
    }

    @After
    fun tearDown() = graph.shutdown()

    private fun logIn(email: String, password: String): AuthenticationResult {
        viewModel.onUsernameChanged(email)
        viewModel.onPasswordChanged(password)
        viewModel.usernamePasswordLoginClicked()
        return viewModel.authenticatingResult
            .filter { it !is AuthenticationResult.Initial && it !is AuthenticationResult.Loading }
            .timeout(20, TimeUnit.SECONDS)
            .blockingFirst()
    }

    @Test
    fun emailAndPasswordOpenTheSessionOfTheOnlyPortal() {
        val result = logIn("ana@example.com", "s3cret-pass")

        assertTrue(result.toString(), result is AuthenticationResult.SaveSmartLock)
        assertTrue(graph.sessionManager.isAuthenticated)
        assertEquals(53, graph.sessionRepository.currentPortalId)
        assertEquals("ana@example.com", graph.sessions.single().user.email)
    }
}
