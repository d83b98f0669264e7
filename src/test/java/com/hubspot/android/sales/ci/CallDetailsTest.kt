package com.hubspot.android.sales.ci

import android.content.Intent
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import backend.Utterance
import backend.addRecordedCall
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.host.AppHostProviderImpl
import com.hubspot.android.sales.awaitValue
import com.hubspot.android.sales.ci.data.repository.ConversationIntelligenceRepository
import com.hubspot.android.sales.ci.data.repository.transcript.TranscriptRepository
import com.hubspot.android.sales.ci.di.modules.ConversationIntelligenceDataModule
import com.hubspot.android.sales.ci.domain.mapper.CallDetailsMapper
import com.hubspot.android.sales.ci.domain.mapper.CallMapper
import com.hubspot.android.sales.ci.domain.mapper.TranscriptMapper
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor
import com.hubspot.android.sales.ci.domain.usecase.GetCallDetailsUseCase
import com.hubspot.android.sales.ci.domain.usecase.transcript.GetTranscriptUseCase
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsViewModel
import com.hubspot.android.sales.ci.ui.calldetails.main.usecase.CallShareUseCase
import com.hubspot.android.sales.ci.ui.calldetails.main.viewstate.CallDetailsViewState
import com.hubspot.android.sales.ci.ui.calldetails.player.components.CustomControlDispatcher
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerEventListener
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationService
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationService_MembersInjector
import com.hubspot.android.sales.ci.ui.model.TranscriptUiModel
import com.hubspot.android.sales.ci.utils.PlayerStatusBroadcastManager
import com.hubspot.testing.InjectingTestApp
import com.hubspot.util.coroutines.CoroutineSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 54: a recorded call's details and share link come from the backend, its transcript pages
 * in, and the player service (started the way PlayerFragment starts it) plays its recording.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class CallDetailsTest {
    private val graph = AuthTestGraph()

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun aRecordedCallShowsItsDetailsAndTranscriptAndPlaysItsRecording() {
        val user = graph.server.registerUser("rae@example.com", "pass-5678", portalId = 41)
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("rae@example.com", "pass-5678"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        val call = graph.server.addRecordedCall(
            "Discovery call", user.ownerId, 90_000, "https://recordings.example/1.mp3",
            listOf(Utterance("Rae", null, "rae@example.com", 0f, 4.5f, "Thanks for your time"), Utterance("Ann", null, null, 5f, 9f, "Happy to talk"))
        )
        val schedulers = CoroutineSchedulers(Dispatchers.IO, Dispatchers.Default)
        val monitor = CallMonitor(graph.monitor)
        val session = graph.sessions.first()
        val client = ConversationIntelligenceDataModule.provideClient(graph.retrofit)
        val mapper = CallDetailsMapper(monitor, session)
        val viewModel = CallDetailsViewModel(
            CallDetailsFragment.CallDetailsParams(call.id),
            GetCallDetailsUseCase(ConversationIntelligenceRepository(CallMapper(), mapper, client, schedulers), schedulers),
            mapper, monitor, CallShareUseCase(session, AppHostProviderImpl(graph.userConfigRepository, graph.environment))
        )

        assertEquals(CallDetailsViewState.LOADED, awaitValue(viewModel.viewStateLD) { it != CallDetailsViewState.LOADING })
        val details = viewModel.callDataLD.value!!
        assertEquals("Discovery call", details.title)
        viewModel.onShareClicked()
        assertTrue(awaitValue(viewModel.shareCallLD).endsWith("/calls/41/review/${call.id}"))

        val transcript = GetTranscriptUseCase(TranscriptRepository(TranscriptMapper(), client, schedulers), TranscriptMapper()).execute(call.id)
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<TranscriptUiModel>() {
                override fun areItemsTheSame(oldItem: TranscriptUiModel, newItem: TranscriptUiModel) = oldItem == newItem
                override fun areContentsTheSame(oldItem: TranscriptUiModel, newItem: TranscriptUiModel) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
            Dispatchers.Unconfined, Dispatchers.Unconfined
        )
        val lines = runBlocking {
            val paging = launch { differ.submitData(transcript.first()) }
            withTimeout(20_000) { while (differ.itemCount == 0) delay(20) }
            paging.cancel()
            differ.snapshot().items
        }
        assertEquals(listOf("Rae: Thanks for your time", "Ann: Happy to talk"), lines.map { "${it.displayName}: ${it.content}" })

        val app = RuntimeEnvironment.getApplication() as InjectingTestApp
        app.injectors[PlayerNotificationService::class.java] = {
            val status = PlayerStatusBroadcastManager()
            PlayerNotificationService_MembersInjector.injectCustomControlDispatcher(it as PlayerNotificationService, CustomControlDispatcher(monitor))
            PlayerNotificationService_MembersInjector.injectPlayerEventListener(it, PlayerEventListener(app, status))
            PlayerNotificationService_MembersInjector.injectPlayerStatus(it, status)
        }
        val intent = Intent(app, PlayerNotificationService::class.java).putExtra(PlayerNotificationService.CALL_DETAILS_EXTRA, details)
        val service = Robolectric.buildService(PlayerNotificationService::class.java, intent).create().startCommand(0, 1)
        val player = (service.get().onBind(intent) as PlayerNotificationService.PlayerServiceBinder).getExoPlayerInstance()
        assertEquals("https://recordings.example/1.mp3", player.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(player.playWhenReady)
        service.destroy()
    }
}
