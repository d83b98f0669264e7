/*
 * Shows the logout screen, signs out both Google sign-in clients, and waits for LogoutViewModel to
 * report FINISHED before handing off to AuthNavigation. The subscription lives only between
 * onResume and onPause. Subscribing is what starts session clearing in the ViewModel.
 */
package com.hubspot.android.auth.ui.logout

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.auth.R
import com.hubspot.android.auth.ui.GoogleSignInClientGetter
import com.hubspot.android.auth.ui.dependencies.AuthNavigation

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

class LogoutActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var authNavigation: AuthNavigation
    @Inject
    lateinit var signInClientGetter: GoogleSignInClientGetter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy because viewModelFactory is only injected during super.onCreate, and the first access
     * happens in onResume.
     */
    private val viewModel: LogoutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LogoutViewModel::class.java)
    }

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logout)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so both clients are signed out again whenever the screen
        // returns to the foreground.
        signInClientGetter.getClient().signOut()
        signInClientGetter.getOneTapSignInClient().signOut()
        // If FINISHED arrived while paused, the ViewModel's processor replays it here, so
        // navigation still happens on the next resume.
        disposables += viewModel.logoutState
            .filter { it == LogoutViewModel.LogoutState.FINISHED }
            .subscribe { authNavigation.navigateOnLogout(this@LogoutActivity) }
    }

    /**
     * clear, not dispose, so the same container can take the new subscription on the next
     * onResume.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }
}
