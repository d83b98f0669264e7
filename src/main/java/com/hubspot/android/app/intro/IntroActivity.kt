/*
 * Hosts the intro screen: it places IntroFragment in its container and, as the IntroNavigator that
 * fragment is injected with, starts the login or sign-up activity from intents built by
 * AuthIntegration. getIntent builds the intent that launches it.
 */
package com.hubspot.android.app.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.hubspot.android.R
import com.hubspot.android.auth.integration.AuthIntegration
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class IntroActivity : DaggerAppCompatActivity(), IntroNavigator {

    @Inject lateinit var authIntegration: AuthIntegration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_activity_container)

        // After recreation the fragment manager restores the fragment itself, so adding only when
        // the container is empty avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, IntroFragment.newInstance())
                .commit()
        }
    }

    override fun navigateToLogin() {
        startActivity(authIntegration.getLoginActivityIntent(this))
    }

    override fun navigateToSignup() {
        startActivity(authIntegration.getSignUpActivityIntent(this))
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, IntroActivity::class.java)
    }
}
