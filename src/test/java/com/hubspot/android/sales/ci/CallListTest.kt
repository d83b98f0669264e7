package com.hubspot.android.sales.ci

import backend.addRecordedCall
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.sales.ci.data.repository.ConversationIntelligenceRepository
import com.hubspot.android.sales.ci.di.modules.ConversationIntelligenceDataModule
import com.hubspot.android.sales.ci.domain.mapper.CallDetailsMapper
import com.hubspot.android.sales.ci.domain.mapper.CallMapper
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor
import com.hubspot.android.sales.ci.domain.usecase.GetCallListUseCase
import com.hubspot.util.coroutines.CoroutineSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 53: the call list holds the portal's recorded calls from the backend, newest first; calls
 * without a recording are not listed.
 */
@RunWith(RobolectricTestRunner::class)
class CallListTest {
    private val graph = AuthTestGraph()

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun recordedCallsAreListedNewestFirst() {
        val user = graph.server.registerUser("rae@example.com", "pass-5678", portalId = 41)
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("rae@example.com", "pass-5678"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        graph.server.addRecordedCall("Discovery call", user.ownerId, 90_000, "https://recordings.example/1.mp3")
        graph.server.store.create("0-48", mapOf("hs_call_title" to "Not recorded"))
        graph.server.addRecordedCall("Follow-up call", user.ownerId, 30_000, "https://recordings.example/2.mp3")

        val schedulers = CoroutineSchedulers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val monitor = CallMonitor(graph.monitor)
        val repository = ConversationIntelligenceRepository(
            CallMapper(), CallDetailsMapper(monitor, graph.sessions.first()),
            ConversationIntelligenceDataModule.provideClient(graph.retrofit), schedulers
        )
        val page = runBlocking { GetCallListUseCase(repository, schedulers).load() }

        assertEquals(2L, page.total)
        assertEquals(listOf("Follow-up call", "Discovery call"), page.list.map { it.title })
        assertEquals(listOf(30_000L, 90_000L), page.list.map { it.duration })
    }
}
