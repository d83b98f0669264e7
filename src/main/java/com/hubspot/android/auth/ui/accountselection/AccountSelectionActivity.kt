/*
 * Hosts the account selection fragment in a single container and serves as that fragment's
 * navigator, turning its callbacks into finishing this screen, going home or opening the login
 * screen. Callers start it with the intent built by the companion object, which carries the user
 * info as parcelable params.
 */
package com.hubspot.android.auth.ui.accountselection

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.hubspot.android.auth.R
import com.hubspot.android.auth.models.UserInfo
import com.hubspot.android.auth.ui.dependencies.AuthNavigation
import com.hubspot.android.auth.ui.login.LoginActivity
import com.hubspot.util.FragmentParams
import com.hubspot.util.withParams

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class AccountSelectionActivity : DaggerAppCompatActivity(),
    AccountSelectionFragment.AccountSelectionNavigator {

    companion object {
        fun getIntent(context: Context, userInfo: UserInfo): Intent {
            val intent = Intent(context, AccountSelectionActivity::class.java)
            // The user info is wrapped in AccountSelectionActivityParams, which @Parcelize makes
            // parcelable so it can ride in the intent.
            intent.withParams(AccountSelectionActivityParams(userInfo))
            return intent
        }
    }
    @Inject
    lateinit var authNavigation: AuthNavigation

    @Parcelize
    data class AccountSelectionActivityParams(val userInfo: UserInfo) : FragmentParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_activity_container)

        // After recreation the fragment manager restores the existing fragment, so adding only
        // into an empty container avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, AccountSelectionFragment.newInstance())
                commit()
            }
        }
    }

    override fun goBack() {
        finish()
    }

    override fun navigateToHome() {
        authNavigation.navigateToHome(this)
        // Finishing after the hand-off keeps account selection out of the back stack.
        finish()
    }

    /**
     * This screen is not finished here, so backing out of login returns to it.
     */
    override fun redirectToLogin(portalId: Int) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("PORTAL_ID", portalId)
        startActivity(intent)
    }

    /**
     * The email may be null and is passed on as given.
     */
    override fun redirectToSSO(portalId: Int, email: String?) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("PORTAL_ID", portalId)
        intent.putExtra("SSO_PRELOADED_EMAIL", email)
        startActivity(intent)
    }
}
