/*
 * Serves as the application object: it builds the Dagger graph, installs global RxJava handlers,
 * runs startup initializers, and switches injected state between logged-out and session-scoped
 * bindings. onCreate sets the Rx plugins before super.onCreate, which performs Dagger injection,
 * and it reads the injected fields only after that call. createSession rebuilds injection from a
 * session subcomponent that carries the given Session, and destroySession re-injects from the
 * application component, so fields such as session are overwritten each time. The app also records
 * whether a non-splash activity has resumed, and it supplies WorkManager configuration on demand.
 */
package com.hubspot.android.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper

import androidx.work.Configuration

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hubspot.android.api.firebase.FirebaseCloudMessagingInstance
import com.hubspot.android.api.newrelic.NewRelicInitializer
import com.hubspot.android.app.appinitializers.CompositeAppInitializer
import com.hubspot.android.app.appinitializers.LoggerInitializer
import com.hubspot.android.app.settings.development.LeakCanaryManager
import com.hubspot.android.app.splash.SplashActivity
import com.hubspot.android.appconfig.integration.domain.usecase.LoadAppConfigUseCase
import com.hubspot.android.auth.SessionComponentManager
import com.hubspot.android.auth.SessionProvider
import com.hubspot.android.auth.integration.AuthIntegration
import com.hubspot.android.auth.models.Session
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.auth.repositories.UserValue
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.reactnative.core.integration.HSReactDependenciesProvider
import com.hubspot.reactnative.core.integration.HSReactFeature

import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins

import java.util.Optional

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import net.danlew.android.joda.JodaTimeAndroid

/**
 * Our main application class.
 */
class HubspotOneApp : DaggerApplication(), SessionComponentManager, SessionProvider,
    Application.ActivityLifecycleCallbacks, HSReactDependenciesProvider, Configuration.Provider {

    /**
     * Wrapped in Lazy so the builder is created only when WorkManager first asks for
     * configuration.
     */
    @Inject
    lateinit var workManagerConfigurationBuilder: Lazy<WorkManagerConfigurationBuilder>

    @Inject
    lateinit var applicationComponent: ApplicationComponent

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var authIntegration: AuthIntegration

    @Inject
    lateinit var firebaseCloudMessagingInstance: FirebaseCloudMessagingInstance

    /**
     * Holds whatever the latest injection supplied, from either the session subcomponent or the
     * application component; currentSession reads it.
     */
    @Inject
    lateinit var session: Optional<Session>

    @Inject
    lateinit var rnDependencies: HSReactFeature.Dependencies

    @Inject
    lateinit var loggerInitializer: LoggerInitializer

    @Inject
    lateinit var compositeAppInitializer: CompositeAppInitializer

    @Inject
    lateinit var loadAppConfigUseCase: LoadAppConfigUseCase

    @Inject
    lateinit var newRelicInitializer: NewRelicInitializer

    @Inject
    lateinit var leakCanaryManager: LeakCanaryManager

    /**
     * Captured at construction, before onCreate runs, so startup timing also covers super.onCreate
     * and injection.
     */
    val startTime: Long = System.currentTimeMillis()
    /**
     * Stays -1, the same value as UNINITIALIZED, until onCreate reaches its last line.
     */
    var onCreateTimeMs: Long = -1

    override fun onCreate() {
        // Registers this app as its own callback so onActivityResumed sees every activity in the
        // process.
        registerActivityLifecycleCallbacks(this)

        // Logs errors that reach RxJava with no handler instead of leaving them to RxJava's
        // default handling; it is set before super.onCreate so it is in place before any injected
        // object starts Rx work.
        RxJavaPlugins.setErrorHandler { e ->
            Logger.logException(
                e,
                From.INFRASTRUCTURE,
                "rx error handling",
                mapOf("where" to "global RxJava Exception")
            )
        }

        // The true flag makes the main-thread scheduler post asynchronous messages.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler {
            AndroidSchedulers.from(Looper.getMainLooper(), true)
        }

        // DaggerApplication injects the lateinit fields here; reading any of them earlier throws
        // UninitializedPropertyAccessException.
        super.onCreate()
        JodaTimeAndroid.init(this)
        newRelicInitializer.init(this)
        loggerInitializer.init(this)

        // Loads the app config in the background without awaiting it, so onCreate continues;
        // failures are logged by the handler instead of crashing.
        GlobalScope.launch(CoroutineExceptionHandler { _, e ->
            Logger.logException(e, From.INFRASTRUCTURE, "Error in HubspotOneApp")
        }) {
            loadAppConfigUseCase.execute()
        }

        // Restores a session that the auth layer already reports as active.
        if (authIntegration.isSessionActive) {
            authIntegration.resumeSession()
        }

        // Keeps the Crashlytics user id in step with the user: it is set to the id string on login
        // and cleared to an empty string for NoUser, and other UserValue cases leave it unchanged.
        sessionRepository.currentUserInfoV2.subscribe({ userData ->
            if(userData is UserValue.LoggedInUser) {
                FirebaseCrashlytics.getInstance().setUserId(userData.user.userId.toString())
            } else if(userData is UserValue.NoUser) {
                FirebaseCrashlytics.getInstance().setUserId("")
            }
        }, { error ->
            Logger.logException(error, From.AUTH, "error subscribing to currentUserInfo")
        })

        // Initialize the Firebase app
        firebaseCloudMessagingInstance.initFirebaseApp(this)

        // Runs after the logger, New Relic and Firebase have been set up.
        compositeAppInitializer.init(this)

        // For example, construction at 1000 ms and this line at 1350 ms gives 350.
        onCreateTimeMs = System.currentTimeMillis() - startTime
    }

    override fun applicationInjector(): AndroidInjector<HubspotOneApp> {
        return DaggerApplicationComponent.builder().hubspotOneApp(this).build()
    }

    /**
     * Sends the language report first, then injects this app from a new subcomponent bound to the
     * session, which replaces the injected fields with session-scoped values.
     */
    override fun createSession(session: Session) {
        LanguageMetricsReport.sendLanguageReport(session.user)

        applicationComponent.buildSessionComponent()
            .session(session)
            .build()
            .inject(this)
    }

    /**
     * Returns null when the latest injection supplied an empty Optional.
     */
    override val currentSession: Session?
        get() {
            return session.orElse(null)
        }

    /**
     * Re-injects from the application component, overwriting the session-scoped values set by
     * createSession.
     */
    override fun destroySession() {
        applicationComponent.inject(this)
    }

    override val hSReactDependencies: HSReactFeature.Dependencies
        get() {
            return rnDependencies
        }

    /**
     * Whether an activity other than the splash screen has been resumed in this process.
     */
    private var wasAppInMemory = false
    /**
     * Once set, the flag stays true for the life of the process.
     */
    fun wasAppInMemory() = wasAppInMemory


    // Application.ActivityLifecycleCallbacks is implemented to track whether a
    // non-splash activity has been resumed.
    override fun onActivityResumed(activity: Activity) {
        // Skipping SplashActivity means that a process which has resumed only the splash screen
        // still reports false.
        if (activity !is SplashActivity) {
            wasAppInMemory = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * WorkManager calls this; the first get() creates the builder.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return workManagerConfigurationBuilder.get().configuration
    }

    companion object {
        const val UNINITIALIZED = -1L
        /**
         * Casts the application context, so it throws ClassCastException if the application is of
         * another type.
         */
        operator fun get(context: Context): HubspotOneApp {
            return context.applicationContext as HubspotOneApp
        }
    }
}
