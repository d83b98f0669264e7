/*
 * Entry activity that waits for the app config to load, then routes by session state.
 * Unauthenticated users get their session data cleared and go to the intro screen. Authenticated
 * users without a selected portal go to account selection. Those with a portal have the launching
 * intent handed to a notification intent handler before the activity finishes. onCreate starts the
 * config load, while onStart observes its completion and times the wait with a performance trace.
 */
package com.hubspot.android.app.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.FirebasePerformance
import com.hubspot.android.app.intro.IntroActivity
import com.hubspot.android.app.push.processIntent.NotificationIntentHandlerFactory
import com.hubspot.android.architecture.observeDistinct
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.integration.AuthIntegration
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SplashActivity : HsActivity<SplashViewModel>() {

    @Inject
    lateinit var authIntegration: AuthIntegration

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Holds the session-clearing subscription. It is cleared in onStop so its callback cannot open
     * the intro screen after the activity stops.
     */
    private val disposable = CompositeDisposable()

    @Inject
    lateinit var intentHandlerFactory: NotificationIntentHandlerFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        viewModel.loadAppConfig()
    }

    override fun onStart() {
        super.onStart()

        // A new trace is started on every onStart and stopped when the config-loaded observer
        // fires.
        val startUpTrace = FirebasePerformance.getInstance().newTrace("time_on_splash");
        startUpTrace.start();

        viewModel.observeAppConfigLoaded().observeDistinct(this) {
            appConfigLoaded()
            startUpTrace.stop()
        }
    }

    private fun appConfigLoaded() {
        val isAuthenticated = sessionManager.isAuthenticated
        if (isAuthenticated.not()) {
            launchIntroActivity()
            return
        }

        if (sessionManager.hasPortalSelected) {
            resumeSession()

        } else {
            startActivity(authIntegration.getAccountSelectionActivityIntent(this))
        }
    }


    private fun resumeSession() {
        startApp()
    }

    private fun startApp() {
        processIntent(intent)
        // Only this branch finishes the splash. The intro and account-selection paths leave it on
        // the back stack.
        finish()
    }

    override fun onStop() {
        disposable.clear()
        super.onStop()
    }

    private fun launchIntroActivity() {
        disposable += sessionManager.clearSessionData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                startActivity(Intent(this, IntroActivity::class.java))
            }, { e ->
                Logger.logException(e, From.AUTH, "clear auth data", mapOf("flow" to "auth"))
                // The intro screen is still opened when clearing fails, after the error is logged.
                startActivity(Intent(this, IntroActivity::class.java))
            })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            processIntent(intent)
        }
    }

    private fun processIntent(intent: Intent) {
        intentHandlerFactory.getIntentHandler(this, intent).processIntent(this, intent)
    }
}
