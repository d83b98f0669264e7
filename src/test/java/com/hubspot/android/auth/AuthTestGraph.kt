package com.hubspot.android.auth

import android.app.Application
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.google.gson.Gson
import com.hubspot.android.auth.cache.ContextFileStorage
import com.hubspot.android.auth.cache.FileSystemCookieCache
import com.hubspot.android.auth.cache.FileSystemGatesCache
import com.hubspot.android.auth.cache.FileSystemSessionCache
import com.hubspot.android.auth.di.LoginClientModule
import com.hubspot.android.auth.di.SessionNetworkModule
import com.hubspot.android.auth.integration.model.AppVersion
import com.hubspot.android.auth.interceptors.AcceptHeaderInterceptor
import com.hubspot.android.auth.interceptors.CookieInterceptor
import com.hubspot.android.auth.interceptors.HubletInterceptor
import com.hubspot.android.auth.interceptors.LoginCookiesInterceptor
import com.hubspot.android.auth.interceptors.LogoutInterceptor
import com.hubspot.android.auth.interceptors.UserRequestInterceptor
import com.hubspot.android.auth.mapper.AccountMapper
import com.hubspot.android.auth.models.ClientId
import com.hubspot.android.auth.models.Session
import com.hubspot.android.auth.repositories.CookieRepository
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.auth.ui.logout.LogoutNavigatorImpl
import com.hubspot.android.auth.userconfig.FileSystemUserConfigCache
import com.hubspot.android.auth.userconfig.UserConfigMonitor
import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.call.Call
import com.hubspot.android.crm.models.engagement.email.Email
import com.hubspot.android.crm.models.engagement.meeting.Meeting
import com.hubspot.android.crm.models.engagement.note.Note
import com.hubspot.android.crm.models.engagement.task.Task
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.repositories.engagement.EngagementSerializer
import com.hubspot.android.crm.repositories.engagement.EngagementTypeAdapter
import com.hubspot.android.crm.repositories.search.SearchViewDeserializer
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTaskReport
import com.hubspot.android.network.di.DefaultSerializersModule
import com.hubspot.android.network.di.NetworkModule
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.host.BackendHost
import com.hubspot.android.network.integration.host.Domain
import java.util.Optional
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import retrofit2.Retrofit

/**
 * Test helper: the auth part's objects built the way its Dagger modules (AuthModule and the
 * network modules it rests on) build them, pointed at a running backend stand-in.
 */
class AuthTestGraph(val server: BackendServer = BackendServer().start()) {
    init {
        System.setProperty(BackendHost.PROPERTY, server.url)
    }

    val context: Application = RuntimeEnvironment.getApplication()
    val environment = Environment.PROD
    private val networkModule = NetworkModule()
    private val serializers = DefaultSerializersModule()
    val gson: Gson = networkModule.provideGsonParser(
        networkModule.provideGsonBuilder(
            // DefaultSerializersModule's adapters and the app's SerializersModule (com.hubspot.android.api.di)
            listOf(Note::class.java, Task::class.java, Meeting::class.java, Call::class.java, Email::class.java)
                .associateWith<Class<*>, Any> { EngagementSerializer() } + mapOf(
                DateTime::class.java to serializers.providesDateTimeTypeAdapter(),
                Date::class.java to serializers.providesMillisecondDateAdapter(),
                Engagement::class.java to EngagementTypeAdapter(),
                SearchView::class.java to SearchViewDeserializer()
            )
        )
    )
    private val monitoringLogger = object : MonitoringLogger {
        override fun logError(throwable: Throwable, systemTaskReport: SystemTaskReport) = Unit
        override fun logSystemTask(systemTaskReport: SystemTaskReport) = Unit
    }
    val sessions = mutableListOf<Session>()
    private val sessionComponentManager = object : SessionComponentManager {
        override fun createSession(session: Session) {
            sessions += session
        }

        override fun destroySession() {
            sessions.clear()
        }
    }

    private val fileStorage = ContextFileStorage(context)
    private val perfMonitor = FirebasePerfMonitor()
    val cookieRepository = CookieRepository(FileSystemCookieCache(fileStorage, gson), environment, Domain(environment))
    lateinit var userConfigRepository: UserConfigRepository
    lateinit var sessionRepository: SessionRepository
    lateinit var sessionManager: SessionManager
    val gatesRepository = GatesRepository(AppVersion.fromString("2.149.0"), FileSystemGatesCache(fileStorage, gson, perfMonitor)) { userConfigRepository }

    val baseClient: OkHttpClient = OkHttpClient.Builder().dns(BackendHost.Resolver).addInterceptor(BackendHost.SchemeInterceptor).build()
    private val sessionNetworkModule = SessionNetworkModule()
    private val loginClientModule = LoginClientModule()
    val loginRetrofit: Retrofit = sessionNetworkModule.provideLoginRetrofit(gson, environment, baseClient, LoginCookiesInterceptor(cookieRepository))
    val retrofit: Retrofit by lazy {
        sessionNetworkModule.provideDefaultRetrofit(
            gson, environment,
            sessionNetworkModule.provideInterceptorOkHttpClient(
                baseClient, HttpLoggingInterceptor.Level.NONE, AcceptHeaderInterceptor(), UserRequestInterceptor(),
                CookieInterceptor(sessionRepository, cookieRepository), HubletInterceptor(environment, userConfigRepository),
                LogoutInterceptor(sessionManager, gson, AuthLogger())
            )
        )
    }

    init {
        userConfigRepository = UserConfigRepository(
            FileSystemUserConfigCache(fileStorage, gson, perfMonitor),
            { loginClientModule.provideUserConfigClient(retrofit) },
            UserConfigMonitor(monitoringLogger),
            gatesRepository,
            { sessionRepository },
            environment
        )
        sessionRepository = SessionRepository(
            FileSystemSessionCache(fileStorage, gson, perfMonitor, AccountMapper()),
            { loginClientModule.provideAccountsClient(retrofit) },
            userConfigRepository
        )
        sessionManager = SessionManager(
            sessionRepository, userConfigRepository, cookieRepository, LogoutNavigatorImpl(context),
            Optional.empty(), Optional.empty(), loginClientModule.provideLoginClient(loginRetrofit),
            { loginClientModule.provideImpersonationClient(retrofit) }, gson, environment,
            { loginClientModule.provideAccountsClient(retrofit) }, ClientId.HUBSPOT_ANDROID, sessionComponentManager
        )
    }

    val monitor: MonitoringLogger get() = monitoringLogger

    fun shutdown() {
        System.clearProperty(BackendHost.PROPERTY)
        server.shutdown()
    }
}
