package com.hubspot.android.sales.ci

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Utterance
import backend.addRecordedCall
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.architecture.viewmodel.HsFragmentBase_MembersInjector
import com.hubspot.android.architecture.viewmodel.HsFragment_MembersInjector
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory
import com.hubspot.android.architecture.simple.SingleTaskFragmentActivity
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.host.AppHostProviderImpl
import com.hubspot.android.crm.integration.intergrations.CommentsIntegration
import com.hubspot.android.crm.integration.intergrations.EngagementsFromScreen
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.sales.ci.data.repository.ConversationIntelligenceRepository
import com.hubspot.android.sales.ci.data.repository.transcript.TranscriptRepository
import com.hubspot.android.sales.ci.di.modules.CallDetailsParamsModule
import com.hubspot.android.sales.ci.di.modules.ConversationIntelligenceDataModule
import com.hubspot.android.sales.ci.di.modules.TranscriptParamsModule
import com.hubspot.android.sales.ci.domain.mapper.CallDetailsMapper
import com.hubspot.android.sales.ci.domain.mapper.CallMapper
import com.hubspot.android.sales.ci.domain.mapper.TranscriptMapper
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor
import com.hubspot.android.sales.ci.domain.usecase.GetCallDetailsUseCase
import com.hubspot.android.sales.ci.domain.usecase.transcript.GetTranscriptUseCase
import com.hubspot.android.sales.ci.integration.ConversationIntelligenceFeatureImpl
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment_MembersInjector
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsViewModel
import com.hubspot.android.sales.ci.ui.calldetails.main.usecase.CallShareUseCase
import com.hubspot.android.sales.ci.ui.calldetails.player.PlayerFragment
import com.hubspot.android.sales.ci.ui.calldetails.player.PlayerFragment_MembersInjector
import com.hubspot.android.sales.ci.ui.calldetails.player.PlayerViewModel
import com.hubspot.android.sales.ci.ui.calldetails.player.components.CallDetailsServiceConnection
import com.hubspot.android.sales.ci.ui.calldetails.player.components.CustomControlDispatcher
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerEventListener
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationService
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationService_MembersInjector
import com.hubspot.android.sales.ci.ui.calldetails.playercontrol.PlayerControlFragment
import com.hubspot.android.sales.ci.ui.calldetails.playercontrol.PlayerControlFragment_MembersInjector
import com.hubspot.android.sales.ci.ui.calldetails.playercontrol.PlayerControlViewModel
import com.hubspot.android.sales.ci.ui.calldetails.transcript.TranscriptFragment
import com.hubspot.android.sales.ci.ui.calldetails.transcript.TranscriptFragment_MembersInjector
import com.hubspot.android.sales.ci.ui.calldetails.transcript.TranscriptViewModel
import com.hubspot.android.sales.ci.ui.calldetails.transcript.adapter.TranscriptAdapter
import com.hubspot.android.sales.ci.ui.calldetails.transcript.usecase.TranscriptHighlightUseCase
import com.hubspot.android.sales.ci.ui.model.CallDetailsUiModel
import com.hubspot.android.sales.ci.utils.PlayerRequestBroadcastManager
import com.hubspot.android.sales.ci.utils.PlayerStatusBroadcastManager
import com.hubspot.testing.InjectingTestApp
import com.hubspot.testing.dispatchingInjector
import com.hubspot.util.coroutines.CoroutineSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 54: the call details screen shows a recorded call from the backend, its player starts the
 * player service, which plays the recording, its transcript tab lists what was said, and the
 * call can be shared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class CallDetailsTest {
    private val graph = AuthTestGraph()

    @After
    fun tearDown() = graph.shutdown()

    /** What the app's ConversationIntelligenceFragmentModule injects into an HsFragment. */
    private fun <VM : ViewModel> inject(fragment: Any, children: Map<Class<*>, (Any) -> Unit> = emptyMap(), create: () -> VM) {
        @Suppress("UNCHECKED_CAST")
        HsFragment_MembersInjector.injectViewModelFactory(fragment as HsFragment<VM>, SpecificViewModelFactory(Provider { create() }))
        HsFragmentBase_MembersInjector.injectInjector(fragment, dispatchingInjector(children))
    }

    @Test
    fun aRecordedCallShowsItsDetailsPlaysItsRecordingAndListsItsTranscript() {
        val user = graph.server.registerUser("rae@example.com", "pass-5678", portalId = 41)
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("rae@example.com", "pass-5678"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        val call = graph.server.addRecordedCall(
            "Discovery call", user.ownerId, 90_000, "https://recordings.example/1.mp3",
            listOf(Utterance("Rae", null, "rae@example.com", 0f, 4.5f, "Thanks for your time"), Utterance("Ann", null, null, 5f, 9f, "Happy to talk"))
        )
        val app = RuntimeEnvironment.getApplication() as InjectingTestApp
        val schedulers = CoroutineSchedulers(Dispatchers.IO, Dispatchers.Default)
        val monitor = CallMonitor(graph.monitor)
        val session = graph.sessions.first()
        val client = ConversationIntelligenceDataModule.provideClient(graph.retrofit)
        val mapper = CallDetailsMapper(monitor, session)
        val requests = PlayerRequestBroadcastManager()
        val status = PlayerStatusBroadcastManager()
        val connection = CallDetailsServiceConnection()
        // The comments tab belongs to the record-detail part; here it stays empty.
        val comments = object : CommentsIntegration {
            override fun getCommentsIntent(fromScreen: EngagementsFromScreen, count: Int, engagementId: Long, engagementType: EngagementType, openAddComment: Boolean, isEmbedded: Boolean) = Intent()
            override fun getCommentsFragment(engagementId: Long, engagementType: EngagementType, fromScreen: EngagementsFromScreen) = Fragment()
            override fun getCommentsCompactView(context: android.content.Context) = throw UnsupportedOperationException()
            override fun handleCommentNotification(id: Long) = false
        }
        val children = mapOf<Class<*>, (Any) -> Unit>(
            PlayerFragment::class.java to {
                inject(it) { PlayerViewModel(monitor, schedulers) }
                PlayerFragment_MembersInjector.injectCustomControlDispatcher(it as PlayerFragment, CustomControlDispatcher(monitor))
                PlayerFragment_MembersInjector.injectConnection(it, connection)
                PlayerFragment_MembersInjector.injectPlayerRequestBroadcastManager(it, requests)
            },
            PlayerControlFragment::class.java to {
                inject(it) { PlayerControlViewModel(monitor) }
                PlayerControlFragment_MembersInjector.injectPlayerRequest(it as PlayerControlFragment, requests)
                PlayerControlFragment_MembersInjector.injectPlayerStatus(it, status)
            },
            TranscriptFragment::class.java to {
                val transcripts = GetTranscriptUseCase(TranscriptRepository(TranscriptMapper(), client, schedulers), TranscriptMapper())
                inject(it) { TranscriptViewModel(TranscriptParamsModule().provideFragmentParams(it as TranscriptFragment), transcripts, TranscriptHighlightUseCase(), monitor) }
                TranscriptFragment_MembersInjector.injectPlayerRequestBroadcastManager(it as TranscriptFragment, requests)
            }
        )
        app.injectors[CallDetailsFragment::class.java] = {
            val details = GetCallDetailsUseCase(ConversationIntelligenceRepository(CallMapper(), mapper, client, schedulers), schedulers)
            val share = CallShareUseCase(session, AppHostProviderImpl(graph.userConfigRepository, graph.environment))
            inject(it, children) { CallDetailsViewModel(CallDetailsParamsModule().provideFragmentParams(it as CallDetailsFragment), details, mapper, monitor, share) }
            CallDetailsFragment_MembersInjector.injectConnection(it as CallDetailsFragment, connection)
            CallDetailsFragment_MembersInjector.injectCommentsIntegration(it, comments)
        }
        app.injectors[PlayerNotificationService::class.java] = {
            PlayerNotificationService_MembersInjector.injectCustomControlDispatcher(it as PlayerNotificationService, CustomControlDispatcher(monitor))
            PlayerNotificationService_MembersInjector.injectPlayerEventListener(it, PlayerEventListener(app, status))
            PlayerNotificationService_MembersInjector.injectPlayerStatus(it, status)
        }

        val activity = Robolectric.buildActivity(
            SingleTaskFragmentActivity::class.java, ConversationIntelligenceFeatureImpl().getCallDetailsIntent(app, call.id)
        ).setup().get()
        fun <T> await(what: () -> T?): T {
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                activity.window.decorView.run {
                    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                    layout(0, 0, 1080, 1920)
                }
                what()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }
        val title = activity.findViewById<TextView>(R.id.toolbarTitle)
        assertEquals("Discovery call", await { title.text?.toString()?.takeIf { it.isNotEmpty() } })

        // The player fragment starts the player service with the call, which plays its recording.
        val start = await { shadowOf(app).nextStartedService?.takeIf { it.component?.className == PlayerNotificationService::class.java.name } }
        assertEquals("https://recordings.example/1.mp3", start.getParcelableExtra<CallDetailsUiModel>(PlayerNotificationService.CALL_DETAILS_EXTRA)?.mediaUrl)
        val service = Robolectric.buildService(PlayerNotificationService::class.java, start).create().startCommand(0, 1)
        val player = (service.get().onBind(start) as PlayerNotificationService.PlayerServiceBinder).getExoPlayerInstance()
        assertEquals("https://recordings.example/1.mp3", player.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(player.playWhenReady)
        service.destroy()

        activity.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        val list = await { activity.supportFragmentManager.fragments.filterIsInstance<CallDetailsFragment>().single().childFragmentManager.fragments.filterIsInstance<TranscriptFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.list) }
        val transcript = await { ((list.adapter as? ConcatAdapter)?.adapters?.first() as? TranscriptAdapter)?.snapshot()?.items?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Rae: Thanks for your time", "Ann: Happy to talk"), transcript.map { "${it.displayName}: ${it.content}" })

        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.actionShare, 0)
        val shared = await { shadowOf(app).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/calls/41/review/${call.id}"))
    }
}
