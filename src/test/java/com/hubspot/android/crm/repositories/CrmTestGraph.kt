package com.hubspot.android.crm.repositories

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.di.SessionNetworkModule
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.feedback.integration.FeedbackIntegration
import com.hubspot.android.common.nyt.NYKeyProvider
import com.hubspot.android.common.nyt.NYTimesRepository
import com.hubspot.android.common.nyt.RetryTransformerFactory
import com.hubspot.android.crm.core.di.CrmCoreModule
import com.hubspot.android.crm.core.di.CrmNetworkModule
import com.hubspot.android.crm.core.di.FavoritePropertiesModule
import com.hubspot.android.crm.core.di.PropertyRequirementsModule
import com.hubspot.android.crm.integration.CrmObjectEditor
import com.hubspot.android.crm.persistence.CrmDatabase
import com.hubspot.android.crm.repositories.cache.CrmObjectCacheManager
import com.hubspot.android.crm.repositories.connection.GlobalConnectionBar
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.crm.repositories.di.RepositoriesModule
import com.hubspot.android.crm.repositories.workers.purge.CrmCachePurgeWorkerFactory
import com.hubspot.android.crm.repositories.workers.sync.CrmCacheSyncWorkerFactory
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.nytimes.android.external.fs3.filesystem.FileSystem
import com.nytimes.android.external.fs3.filesystem.FileSystemFactory
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.SingleTransformer
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * Test helper: the CRM repositories, cache and workers as the app's own modules build them
 * (CrmNetworkModule, CrmDatabaseModule, RepositoriesModule), on top of the auth part's signed-in
 * session against the backend stand-in (AuthTestGraph).
 */
@Singleton
@Component(modules = [CrmNetworkModule::class, CrmCoreModule::class, PropertyRequirementsModule::class, FavoritePropertiesModule::class, RepositoriesModule::class, CrmTestGraph.Session::class])
internal interface CrmTestGraph {
    val crmCacheSyncWorkerFactory: CrmCacheSyncWorkerFactory
    val crmCachePurgeWorkerFactory: CrmCachePurgeWorkerFactory
    val contactsRepository: ContactsRepository
    val crmCacheManager: CrmObjectCacheManager
    val crmObjectEditor: CrmObjectEditor
    val crmDatabase: CrmDatabase
    val globalConnectionBar: GlobalConnectionBar
    val sessionRepository: SessionRepository

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance auth: AuthTestGraph): CrmTestGraph
    }

    /** What the session and application components hand the CRM modules in the app. */
    @Module
    class Session {
        @Provides fun context(auth: AuthTestGraph): Context = auth.context
        @Provides fun retrofit(auth: AuthTestGraph): Retrofit = auth.retrofit
        @Provides fun gson(auth: AuthTestGraph): Gson = auth.gson
        @Provides fun sessionRepository(auth: AuthTestGraph): SessionRepository = auth.sessionRepository
        @Provides fun sessionManager(auth: AuthTestGraph): SessionManager = auth.sessionManager
        @Provides fun gatesRepository(auth: AuthTestGraph): GatesRepository = auth.gatesRepository
        @Provides fun monitoringLogger(auth: AuthTestGraph): MonitoringLogger = auth.monitor
        @Provides fun schedulers(): CoroutineSchedulers = CoroutineSchedulers(Dispatchers.IO, Dispatchers.Default)

        @Provides @Singleton
        fun apollo(auth: AuthTestGraph): ApolloClient =
            SessionNetworkModule().provideApollo(auth.environment, auth.retrofit.callFactory() as okhttp3.OkHttpClient)

        @Provides @NYKeyProvider
        fun portalKey(sessionRepository: SessionRepository): Observable<Int> =
            Observable.fromCallable { sessionRepository.currentPortalId!! }

        @Provides
        fun fileSystem(context: Context): FileSystem = FileSystemFactory.create(context.cacheDir)

        @Provides
        fun retry(): RetryTransformerFactory = object : RetryTransformerFactory {
            override fun <T> create(path: NYTimesRepository.Path) = SingleTransformer<T, T> { it }
        }

        @Provides
        fun feedback(): FeedbackIntegration = object : FeedbackIntegration {
            override fun logSession() = Unit
            override fun logDelightfulAction(delightfulAction: com.hubspot.android.common.feedback.delightfulactions.DelightfulAction) = Unit
        }
    }
}
