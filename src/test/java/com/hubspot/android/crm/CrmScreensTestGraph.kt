package com.hubspot.android.crm

import android.os.Looper
import androidx.lifecycle.LiveData
import com.hubspot.android.api.di.NetworkDetectorModule
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.di.SessionNetworkModule
import com.hubspot.android.common.settings.HubSettingsModule
import com.hubspot.android.crm.calling.list.CallingFragment
import com.hubspot.android.crm.calling.list.CallingViewModel
import com.hubspot.android.crm.companies.create.CompanyCreateViewModel
import com.hubspot.android.crm.companies.list.CompanyListViewModel
import com.hubspot.android.crm.contactimport.importer.ImportContactsViewModel
import com.hubspot.android.crm.contacts.create.ContactCreateFragment
import com.hubspot.android.crm.contacts.create.ContactCreateViewModel
import com.hubspot.android.crm.contacts.filter.ContactFilterViewModel
import com.hubspot.android.crm.contacts.external.CrmObjectLoaderModule
import com.hubspot.android.crm.contacts.list.ContactListViewModel
import com.hubspot.android.crm.contacts.list.ImportedContactListFragment
import com.hubspot.android.crm.contacts.list.ImportedContactListViewModel
import com.hubspot.android.crm.contacts.scanner.CrmCardScannerActivity
import com.hubspot.android.crm.contacts.sort.ContactSortViewModel
import com.hubspot.android.crm.core.di.CrmCoreModule
import com.hubspot.android.crm.core.di.CrmNetworkModule
import com.hubspot.android.crm.core.di.FavoritePropertiesModule
import com.hubspot.android.crm.core.di.PropertyRequirementsModule
import com.hubspot.android.crm.customobjects.container.CustomObjectContainerViewModel
import com.hubspot.android.crm.customobjects.list.CustomObjectListFragment
import com.hubspot.android.crm.customobjects.list.CustomObjectListViewModel
import com.hubspot.android.crm.deals.board.DealsBoardViewModel
import com.hubspot.android.crm.deals.create.DealCreateViewModel
import com.hubspot.android.crm.deals.list.DealsListFragment
import com.hubspot.android.crm.deals.list.DealsListViewModel
import com.hubspot.android.crm.deals.stage.DealStagePropertiesFragment
import com.hubspot.android.crm.deals.stage.DealStagePropertiesViewModel
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.records.CrmRecordBundle
import com.hubspot.android.crm.records.CrmRecordViewModel
import com.hubspot.android.crm.repositories.CrmTestGraph
import com.hubspot.android.crm.repositories.di.RepositoriesModule
import com.hubspot.android.crm.tickets.list.wrapper.TicketListWrapperViewModel
import com.hubspot.bizcard.di.BizCardInterfaceModule
import com.hubspot.crm.lists.CrmListFragment
import com.hubspot.crm.lists.CrmListViewModel
import com.hubspot.crm.lists.board.CrmBoardPageBundle
import com.hubspot.crm.lists.board.CrmBoardPageViewModel
import com.hubspot.crm.lists.di.CrmListNetworkModule
import com.hubspot.crm.search.CrmSearchInteractor
import com.hubspot.crm.search.CrmSearchViewModel
import com.hubspot.crm.search.di.CrmSearchModule
import com.hubspot.crm.search.model.GlobalSearchObject
import com.hubspot.crm.search.model.GlobalSearchTypeAdapter
import com.hubspot.crm.search.repository.GlobalSearchClient
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.android.AndroidInjectionModule
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import android.content.Intent
import com.hubspot.android.api.di.CommonModule
import com.hubspot.android.crm.persistence.avatars.AvatarDao
import com.hubspot.android.auth.FirebasePerfMonitor
import com.hubspot.android.auth.cache.ContextFileStorage
import com.hubspot.android.auth.userconfig.FileSystemUserConfigCache
import com.hubspot.android.auth.userconfig.UserConfigCache
import com.hubspot.android.crm.core.di.AvatarModule
import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.crm.associations.di.AssociationsIntegrationModule
import com.hubspot.android.crm.associations.di.AssociationsNetworkModule
import com.hubspot.android.crm.contactimport.di.ContactImportIntegrationModule
import com.hubspot.android.crm.network.properties.PropertiesClient
import com.hubspot.android.crm.network.contact.importer.ContactImportClient
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration

/**
 * Test helper: the view models of the CRM object screens, built by Dagger from the app's own
 * modules and @Inject constructors over the CRM repositories (as CrmTestGraph builds them), for a
 * user signed in on the backend stand-in. What a screen's fragment module would take from the
 * fragment's arguments is taken from [ScreenParams].
 */
@Singleton
@Component(
    modules = [
        CrmNetworkModule::class, CrmCoreModule::class, PropertyRequirementsModule::class, FavoritePropertiesModule::class,
        RepositoriesModule::class, CrmTestGraph.Session::class, AndroidInjectionModule::class, NetworkDetectorModule::class,
        CrmListNetworkModule::class, BizCardInterfaceModule::class, CrmObjectLoaderModule::class, HubSettingsModule::class,
        AssociationsIntegrationModule::class, AssociationsNetworkModule::class, ContactImportIntegrationModule::class, AvatarModule::class, CrmScreensTestGraph.Screens::class
    ]
)
internal interface CrmScreensTestGraph {
    val contactList: ContactListViewModel
    val contactSort: ContactSortViewModel
    val contactFilter: ContactFilterViewModel
    val contactCreate: ContactCreateViewModel
    val importContacts: ImportContactsViewModel
    val importedContacts: ImportedContactListViewModel
    val companyList: CompanyListViewModel
    val companyCreate: CompanyCreateViewModel
    val dealsBoard: DealsBoardViewModel
    val dealsList: DealsListViewModel
    val dealCreate: DealCreateViewModel
    val dealStage: DealStagePropertiesViewModel
    val ticketListWrapper: TicketListWrapperViewModel
    val customObjectContainer: CustomObjectContainerViewModel
    val customObjectList: CustomObjectListViewModel
    val crmList: CrmListViewModel
    val crmBoardPage: CrmBoardPageViewModel
    val crmSearch: CrmSearchViewModel
    val crmSearchInteractor: CrmSearchInteractor
    val crmRecord: CrmRecordViewModel
    val calling: CallingViewModel

    fun inject(activity: CrmCardScannerActivity)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance auth: AuthTestGraph, @BindsInstance params: ScreenParams): CrmScreensTestGraph
    }

    /** The arguments a screen is opened with, as its fragment module would read them. */
    class ScreenParams {
        val values = HashMap<Class<*>, Any>()
        /** The selected sort or saved view of the sort and filter screens. */
        var selected = 0
        operator fun <T : Any> get(type: Class<T>): T = type.cast(values[type])
        operator fun set(type: Class<*>, value: Any) { values[type] = value }
    }

    @Module
    class Screens {
        @Provides fun selected(params: ScreenParams): Int = params.selected
        @Provides fun contactCreate(params: ScreenParams) = params[ContactCreateFragment.ContactCreateScreenParams::class.java]
        @Provides fun importedContacts(params: ScreenParams) = params[ImportedContactListFragment.ImportedContactListParams::class.java]
        @Provides fun dealsList(params: ScreenParams) = params[DealsListFragment.DealsListParams::class.java]
        @Provides fun dealStage(params: ScreenParams) = params[DealStagePropertiesFragment.DealStageParams::class.java]
        @Provides fun customObjectList(params: ScreenParams) = params[CustomObjectListFragment.CustomObjectListParams::class.java]
        @Provides fun crmList(params: ScreenParams) = params[CrmListFragment.CrmListBundle::class.java]
        @Provides fun crmBoardPage(params: ScreenParams) = params[CrmBoardPageBundle::class.java]
        @Provides fun crmRecord(params: ScreenParams) = params[CrmRecordBundle::class.java]
        @Provides fun calling(params: ScreenParams) = params[CallingFragment.CallingBundle::class.java]
        /** Over a Gson that holds the search result adapter, as CrmSearchSerializersModule adds it to the app's. */
        @Provides fun globalSearchClient(auth: AuthTestGraph): GlobalSearchClient = CrmSearchModule().provideClient(
            SessionNetworkModule().provideDefaultRetrofit(
                auth.gson.newBuilder().registerTypeAdapter(GlobalSearchObject::class.java, GlobalSearchTypeAdapter()).create(),
                auth.environment, auth.retrofit.callFactory() as OkHttpClient
            )
        )
        @Provides fun userConfig(auth: AuthTestGraph): UserConfigRepository = auth.userConfigRepository
        /** The file cache the signed-in user's config was stored in, as AuthTestGraph builds it. */
        @Provides fun userConfigCache(auth: AuthTestGraph): UserConfigCache =
            FileSystemUserConfigCache(ContextFileStorage(auth.context), auth.gson, FirebasePerfMonitor())
        @Provides fun propertiesClient(retrofit: Retrofit): PropertiesClient = CommonModule().providePropertiesClient(retrofit)
        @Provides fun contactImportClient(retrofit: Retrofit): ContactImportClient = CommonModule().provideContactImportClient(retrofit)
        /**
         * The app's AppDatabase (DataModule) has no Room implementation yet, so there are no stored
         * avatars; only a company found by its domain would show one, which these paths do not.
         */
        @Provides fun avatarDao(): AvatarDao = RecordDetailTestGraph.unused()
        /** The keyboard part's shepherd is not on these paths. */
        @Provides fun keyboard(): KeyboardIntegration = RecordDetailTestGraph.unused()

        /**
         * The navigator is the app shell's (not built yet): here each intent it would build names
         * the method asked, and nothing else is on these paths.
         */
        @Provides fun crmNavigator(): CrmNavigator = Proxy.newProxyInstance(CrmNavigator::class.java.classLoader, arrayOf(CrmNavigator::class.java)) { _, method, _ ->
            if (method.returnType == Intent::class.java) Intent("CrmNavigator.${method.name}") else throw UnsupportedOperationException(method.name)
        } as CrmNavigator
    }

    companion object {
        /** A user signed in on a fresh backend stand-in, and the graph over that session. */
        fun signedIn(params: ScreenParams = ScreenParams()): Pair<AuthTestGraph, CrmScreensTestGraph> {
            val auth = AuthTestGraph()
            auth.server.registerUser("kim@example.com", "pass-2468", portalId = 77)
            auth.sessionManager.login(SessionManager.Credential.EmailPassword("kim@example.com", "pass-2468"))
                .timeout(20, TimeUnit.SECONDS).blockingFirst()
            return auth to DaggerCrmScreensTestGraph.factory().create(auth, params)
        }
    }
}

/**
 * Runs the main looper, its clock going on as the real one does (so delays end), until [liveData]
 * holds a value that passes [until], at most 20 s; returns that value, else the last one.
 */
internal fun <T> awaitLive(liveData: LiveData<T>, until: (T) -> Boolean = { true }): T {
    val values = mutableListOf<T>()
    liveData.observeForever { values += it }
    val deadline = System.currentTimeMillis() + 20_000
    while (values.none(until) && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
    return values.lastOrNull(until) ?: values.last()
}
