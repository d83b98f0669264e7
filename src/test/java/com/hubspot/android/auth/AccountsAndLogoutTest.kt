package com.hubspot.android.auth

import android.os.Looper
import com.hubspot.android.auth.models.PortalWithHublet
import com.hubspot.android.auth.models.UserInfo
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.auth.ui.accountselection.AccountSelectionFragment
import com.hubspot.android.auth.ui.accountselection.AccountSelectionViewModel
import com.hubspot.android.auth.ui.logout.LogoutActivity
import com.hubspot.android.auth.ui.logout.LogoutViewModel
import com.hubspot.android.network.integration.environment.Hublet
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 65 and 67: choose a portal after signing in, and log out. */
@RunWith(RobolectricTestRunner::class)
class AccountsAndLogoutTest {
    private lateinit var graph: AuthTestGraph
    private val navigation = mutableListOf<String>()
    private val navigator = object : AccountSelectionFragment.AccountSelectionNavigator {
        override fun goBack() { navigation += "back" }
        override fun navigateToHome() { navigation += "home" }
        override fun redirectToLogin(portalId: Int) { navigation += "login $portalId" }
        override fun redirectToSSO(portalId: Int, email: String?) { navigation += "sso $portalId $email" }
    }

    @Before
    fun setUp() {
        graph = AuthTestGraph()
        graph.server.registerUser("eve@example.com", "pass-9012", portalId = 21, portalName = "Eve's portal")
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("eve@example.com", "pass-9012"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun theAccountListComesFromTheServerAndPicksRouteToTheRightStep() {
        val viewModel = AccountSelectionViewModel(
            graph.sessionRepository, graph.sessionManager, graph.sessionRepository.getUser()!!.let { UserInfo(it.firstName, it.lastName, it.email) }, navigator, AuthMonitor(graph.monitor)
        )
        val accounts = viewModel.accountsRefreshingStatus
            .filter { it is AccountSelectionViewModel.AccountsRequestStatus.Success }
            .map { (it as AccountSelectionViewModel.AccountsRequestStatus.Success).accounts }
            .test()
        val deadline = System.currentTimeMillis() + 20_000
        while (accounts.valueCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Eve's portal"), accounts.values().single().map { it.name })

        viewModel.selectAccount(PortalWithHublet(21, Hublet.NA1))
        viewModel.selectAccount(PortalWithHublet(22, Hublet.NA1), needsAdditionalLogin = true, additionalLoginDestination = "SSO")
        viewModel.selectAccount(PortalWithHublet(23, Hublet.NA1), needsAdditionalLogin = true)
        assertEquals(listOf("back", "sso 22 eve@example.com", "login 23"), navigation)
    }

    @Test
    fun loggingOutEndsTheSessionAndShowsTheLogoutScreen() {
        assertTrue(graph.sessionManager.isAuthenticated)

        graph.sessionManager.logout()

        assertTrue(graph.sessions.isEmpty())
        assertFalse(graph.sessionManager.isAuthenticated)
        assertEquals(LogoutActivity::class.java.name, shadowOf(graph.context).nextStartedActivity.component!!.className)

        val states = LogoutViewModel(graph.sessionManager).logoutState.test()
        val deadline = System.currentTimeMillis() + 20_000
        while (states.values().lastOrNull() != LogoutViewModel.LogoutState.FINISHED && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(LogoutViewModel.LogoutState.FINISHED, states.values().last())
        assertNull(graph.sessionRepository.currentPortalId)
        assertNull(graph.sessionRepository.user)
    }
}
