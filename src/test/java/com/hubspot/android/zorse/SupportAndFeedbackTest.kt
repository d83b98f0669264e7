package com.hubspot.android.zorse

import android.os.Looper
import com.google.gson.Gson
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.network.integration.BuildInfo
import com.hubspot.android.network.integration.DeviceInfo
import com.hubspot.android.network.integration.UserAgentInfo
import com.hubspot.android.suggestimprovement.SuggestImprovementMonitor
import com.hubspot.android.suggestimprovement.data.model.Rating
import com.hubspot.android.suggestimprovement.di.SuggestImprovementInternalModule
import com.hubspot.android.suggestimprovement.ui.SuggestImprovementViewModel
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 74 and 75: a signed-in user sends a support ticket and an improvement suggestion. */
@RunWith(RobolectricTestRunner::class)
class SupportAndFeedbackTest {
    private lateinit var graph: AuthTestGraph
    private val buildInfo = BuildInfo(false, "2.149.0", 2149)

    @Before
    fun setUp() {
        graph = AuthTestGraph()
        graph.server.registerUser("cy@example.com", "pass-5678", portalId = 9)
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("cy@example.com", "pass-5678"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
    }

    @After
    fun tearDown() = graph.shutdown()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aSupportTicketIsFiledWithTheSessionAttached() {
        val zorseApi = ZorseViewModelModule.provideZorseApi(
            ZorseViewModelModule.provideZorseClient(graph.retrofit), UserAgentInfo.fromBuildInfo(buildInfo)
        )
        val viewModel = ZorseViewModel(graph.sessionRepository, zorseApi, Base64Encoder(), buildInfo, Gson())

        viewModel.setBody("The contact list does not load")
        viewModel.submitTicket()
        waitFor { viewModel.state.submissionStatus != ZorseViewModel.SubmitStatus.Loading }

        assertEquals(ZorseViewModel.SubmitStatus.Success, viewModel.state.submissionStatus)
        val ticket = graph.server.support.tickets.single()
        assertEquals("The contact list does not load", ticket.get("body").asString)
        assertEquals("cy@example.com", ticket.get("email").asString)
        assertEquals("session.json", graph.server.support.attachments.single().get("filename").asString)
    }

    @Test
    fun anImprovementSuggestionIsSentWithItsRating() {
        val viewModel = SuggestImprovementViewModel(
            SuggestImprovementInternalModule.provideSuggestImprovementClient(graph.retrofit),
            SuggestImprovementMonitor(graph.monitor), graph.sessions.single(), DeviceInfo("35"), buildInfo
        )
        var sent = false
        viewModel.observeSendSuggestionSuccess().observeForever { sent = true }

        viewModel.onSuggestionChanged("Offline mode for notes")
        viewModel.onRatingSelectionChanged(Rating.HAPPY)
        viewModel.sendSuggestion()
        waitFor { sent }

        assertTrue(sent)
        val suggestion = graph.server.support.suggestions.single()
        assertEquals(3, suggestion.get("rating").asInt)
        assertEquals("Offline mode for notes", suggestion.get("suggestion").asString)
    }
}
