package com.hubspot.android.sales.keyboard

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager.widget.ViewPager
import backend.MeetingLink
import backend.QUOTE_TYPE_ID
import backend.SalesContent
import backend.sales
import com.hubspot.android.architecture.pagination.PaginationStateMapper
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.di.AuthInterfaceModule
import com.hubspot.android.auth.di.TemporaryIdentifiersRepository
import com.hubspot.android.auth.host.AppHostProviderImpl
import com.hubspot.android.crm.network.owner.OwnersClient
import com.hubspot.android.crm.persistence.CrmDatabase
import com.hubspot.android.crm.repositories.cache.CacheInfoRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.snippets.di.SnippetsIntegrationModule
import com.hubspot.android.crm.snippets.network.internal.SnippetsClient
import com.hubspot.android.crm.snippets.network.SnippetsRepositoryImpl
import com.hubspot.android.email.di.EmailInterfaceModule
import com.hubspot.android.email.mapper.MeetingLinksMapper
import com.hubspot.android.email.network.meetinglink.MeetingLinkClient
import com.hubspot.android.email.repository.MeetingLinkRepository
import com.hubspot.android.sales.content.client.search.SalesContentSearchResponseDeserializer
import com.hubspot.android.sales.content.client.search.SearchClient
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse
import com.hubspot.android.auth.di.SessionNetworkModule
import com.hubspot.android.network.di.NetworkModule
import okhttp3.OkHttpClient
import com.hubspot.android.sales.content.repository.search.DefaultSearchRepository
import com.hubspot.android.sales.keyboard.di.KeyboardNetworkModule
import com.hubspot.android.sales.keyboard.documents.DocumentPagedListViewModelComposite
import com.hubspot.android.sales.keyboard.documents.DocumentsRepository
import com.hubspot.android.sales.keyboard.documents.DocumentsUseCase
import com.hubspot.android.sales.keyboard.documents.DocumentsViewModel
import com.hubspot.android.sales.keyboard.documents.DocumentsView
import com.hubspot.android.sales.keyboard.documents.ShareUseCase
import com.hubspot.android.sales.keyboard.documents.model.DocumentMapper
import com.hubspot.android.sales.keyboard.meetinglinks.MeetingLinksUseCase
import com.hubspot.android.sales.keyboard.meetinglinks.MeetingLinksView
import com.hubspot.android.sales.keyboard.meetinglinks.MeetingLinksViewModel
import com.hubspot.android.sales.keyboard.meetinglinks.MeetingLinksViewStateMapper
import com.hubspot.android.sales.keyboard.quotes.model.GetQuotesUseCase
import com.hubspot.android.sales.keyboard.quotes.model.QuoteMapper
import com.hubspot.android.sales.keyboard.quotes.repository.QuotesRepository
import com.hubspot.android.sales.keyboard.quotes.view.QuotesPagedListViewModelComposite
import com.hubspot.android.sales.keyboard.quotes.view.QuotesView
import com.hubspot.android.sales.keyboard.quotes.view.QuotesViewModel
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepositoryImpl
import com.hubspot.android.sales.keyboard.snippets.GetSnippetsUseCase
import com.hubspot.android.sales.keyboard.snippets.SnippetMapper
import com.hubspot.android.sales.keyboard.snippets.ui.SnippetPagedListViewModelComposite
import com.hubspot.android.sales.keyboard.snippets.ui.SnippetsView
import com.hubspot.android.sales.keyboard.snippets.ui.SnippetsViewModel
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker
import com.hubspot.android.sales.keyboard.util.InputMethodSwitcher
import com.hubspot.testing.dispatchingInjector
import com.hubspot.util.coroutines.CoroutineSchedulers
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.support.DaggerApplication
import java.util.concurrent.TimeUnit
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
import org.robolectric.util.ReflectionHelpers

/**
 * The keyboard reaches its injector through dagger.android's DaggerApplication, as in the app; a
 * test registers per class how an instance is injected.
 */
class KeyboardTestApp : DaggerApplication() {
    val injectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        AndroidInjector { DaggerApplication_MembersInjector.injectAndroidInjector(it, dispatchingInjector(emptyMap())) }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingInjector(injectors)
}

/**
 * Job 59: the keyboard's tabs list the user's meeting links, snippets, documents and quotes from
 * the backend, and tapping one types it into the app being edited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KeyboardTestApp::class)
class KeyboardImeTest {
    private val graph = AuthTestGraph()
    private val app = RuntimeEnvironment.getApplication() as KeyboardTestApp
    private val crmDatabase = Room.inMemoryDatabaseBuilder(app, CrmDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        crmDatabase.close()
        graph.shutdown()
    }

    @Test
    fun eachTabTypesItsItemIntoTheEditor() {
        val user = graph.server.registerUser("kim@example.com", "pass-9753", portalId = 71)
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("kim@example.com", "pass-9753"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        val sales = graph.server.sales
        sales.meetingLinks += MeetingLink(1, "Intro call", "https://meetings.example/kim/intro", portalWide = false)
        sales.content += SalesContent("SNIPPET", 11, "Thanks", user.id, body = "<p>Thanks for your time!</p>")
        sales.content += SalesContent("DOCUMENT", 12, "Pricing deck", user.id)
        graph.server.store.create(
            QUOTE_TYPE_ID, mapOf(
                "hs_title" to "Renewal 2027", "hs_template_type" to "QUOTE", "hs_public_url_key" to "q-renewal",
                "hs_num_associated_deals" to "1", "hs_status" to "APPROVED", "hubspot_owner_id" to user.ownerId.toString()
            )
        )

        val session = graph.sessionRepository
        val tracker = KeyboardTracker(graph.monitor)
        val settings = SettingsRepositoryImpl(app)
        // The app's Gson reads sales content search results with the deserializer its SalesContentSearchSerializersModule adds.
        val network = NetworkModule()
        val searchGson = network.provideGsonParser(network.provideGsonBuilder(mapOf(SalesContentSearchResponse::class.java to SalesContentSearchResponseDeserializer())))
        val searchRetrofit = SessionNetworkModule().provideDefaultRetrofit(searchGson, graph.environment, graph.retrofit.callFactory() as OkHttpClient)
        val search = DefaultSearchRepository(searchRetrofit.create(SearchClient::class.java))
        val keyboardNetwork = KeyboardNetworkModule()
        val auth = AuthInterfaceModule().provideLoginIntentProvider(graph.sessionManager, session, TemporaryIdentifiersRepository())
        val owners = OwnersRepository(
            graph.retrofit.create(OwnersClient::class.java), crmDatabase.cachedOwnerDao(), session,
            CacheInfoRepository(session, crmDatabase.cacheInfoDao()), CoroutineSchedulers(Dispatchers.IO, Dispatchers.Default)
        )
        fun inject(type: Class<*>, viewModel: () -> HsKeyboardViewModel) {
            app.injectors[type] = { HsKeyboardView_MembersInjector.injectViewModel(it as HsKeyboardView<HsKeyboardViewModel>, viewModel()) }
        }
        app.injectors[HsInputMethod::class.java] = {
            HsInputMethod_MembersInjector.injectAuthInterface(it as HsInputMethod, auth)
            HsInputMethod_MembersInjector.injectViewModel(it, HsInputMethodViewModel(auth))
            HsInputMethod_MembersInjector.injectTracker(it, tracker)
            HsInputMethod_MembersInjector.injectInputMethodSwitcher(it, InputMethodSwitcher())
        }
        inject(MeetingLinksView::class.java) {
            val emailFeature = EmailInterfaceModule().provideEmailIntentProvider(
                MeetingLinkRepository(graph.retrofit.create(MeetingLinkClient::class.java), MeetingLinksMapper())
            )
            MeetingLinksViewModel(MeetingLinksUseCase(emailFeature, settings, tracker), MeetingLinksViewStateMapper(), tracker, session)
        }
        inject(SnippetsView::class.java) {
            val snippets = SnippetsRepositoryImpl(
                graph.retrofit.create(SnippetsClient::class.java), SnippetsIntegrationModule().provideSnippetsPermissionsFeature(session)
            )
            val useCase = GetSnippetsUseCase(search, settings, session, tracker, SnippetMapper(), snippets, PaginationStateMapper())
            SnippetsViewModel(useCase, tracker, SnippetPagedListViewModelComposite(useCase, session, tracker))
        }
        inject(DocumentsView::class.java) {
            val useCase = DocumentsUseCase(search, settings, session, tracker, DocumentMapper(), PaginationStateMapper())
            DocumentsViewModel(
                ShareUseCase(DocumentsRepository(keyboardNetwork.provideDocumentsClient(graph.retrofit))), tracker,
                DocumentPagedListViewModelComposite(useCase, tracker, session)
            )
        }
        inject(QuotesView::class.java) {
            val mapper = QuoteMapper(AppHostProviderImpl(graph.userConfigRepository, graph.environment))
            val useCase = GetQuotesUseCase(
                settings, QuotesRepository(keyboardNetwork.provideQuotesClient(graph.retrofit)), owners, tracker, mapper, PaginationStateMapper()
            )
            QuotesViewModel(tracker, QuotesPagedListViewModelComposite(useCase, tracker, session))
        }

        val service = Robolectric.buildService(HsInputMethod::class.java).create()
        val ime = service.get()
        val editor = EditText(app)
        ReflectionHelpers.setField(ime, "mStartedInputConnection", editor.onCreateInputConnection(EditorInfo()))
        val keyboard = ime.onCreateInputView()!!
        // Shown in a window, as the keyboard's own view is on the phone.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(keyboard)
        val pager = keyboard.findViewById<ViewPager>(R.id.viewPager)
        val tabs = (pager.adapter as KeyboardAdapter).tabs

        fun <T> await(what: () -> T?): T {
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                keyboard.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                keyboard.layout(0, 0, 1080, 1600)
                what()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("timed out")
        }
        fun typeFirstItemOf(tab: KeyboardTab.KeyboardTabs): String {
            editor.setText("")
            val position = tabs.indexOfFirst { it.type == tab }
            pager.setCurrentItem(position, false)
            await {
                ReflectionHelpers.getField<View?>(tabs[position].view, "view")
                    ?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0)
            }.itemView.performClick()
            return await { editor.text.toString().takeIf { it.isNotEmpty() } }
        }

        assertEquals("https://meetings.example/kim/intro", typeFirstItemOf(KeyboardTab.KeyboardTabs.MEETING_LINKS))
        assertEquals("Thanks for your time!", typeFirstItemOf(KeyboardTab.KeyboardTabs.SNIPPETS).trim())
        val document = typeFirstItemOf(KeyboardTab.KeyboardTabs.DOCUMENTS)
        assertEquals("Pricing deck: ${sales.shares.single().shortLink}", document)
        assertTrue(typeFirstItemOf(KeyboardTab.KeyboardTabs.QUOTES).contains("/quotes/q-renewal"))
        service.destroy()
    }
}
