package com.hubspot.android.auth

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.auth.ui.GoogleSignInClientGetter
import com.hubspot.android.auth.ui.dependencies.AuthNavigation
import com.hubspot.android.auth.ui.login.LoginActivity
import com.hubspot.android.auth.ui.login.LoginActivity_MembersInjector
import com.hubspot.android.auth.ui.login.LoginFlowNavigator
import com.hubspot.android.auth.ui.login.LoginFragment
import com.hubspot.android.auth.ui.login.LoginFragment_MembersInjector
import com.hubspot.android.auth.ui.login.LoginViewModel
import com.hubspot.testing.InjectingTestApp
import com.hubspot.testing.dispatchingInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import com.hubspot.uicomponents.input.TextInputField
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 63 on the login screen: a wrong password shows the incorrect-password dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class LoginScreenTest {

    @Test
    fun aWrongPasswordShowsTheIncorrectPasswordDialog() {
        val graph = AuthTestGraph()
        try {
            graph.server.registerUser("ana@example.com", "s3cret-pass")
            val app = RuntimeEnvironment.getApplication() as InjectingTestApp
            val factory = ViewModelFactory(mapOf(LoginViewModel::class.java to Provider<ViewModel> {
                LoginViewModel(graph.sessionManager, AuthMonitor(graph.monitor), AuthLogger())
            }))
            val authNavigation = object : AuthNavigation {
                override fun navigateToHome(activity: Activity) = Unit
                override fun navigateOnLogout(activity: Activity) = Unit
            }
            // What LoginActivityModule's injectors put into the screen and its login fragment.
            val injectFragment: (Any) -> Unit = {
                val fragment = it as LoginFragment
                LoginFragment_MembersInjector.injectNavigator(fragment, fragment.requireActivity() as LoginFlowNavigator)
                LoginFragment_MembersInjector.injectSignInClientGetter(fragment, GoogleSignInClientGetter(fragment.requireActivity()))
                LoginFragment_MembersInjector.injectEnvironment(fragment, graph.environment)
                LoginFragment_MembersInjector.injectViewModelFactory(fragment, factory)
                LoginFragment_MembersInjector.injectAuthLogger(fragment, AuthLogger())
            }
            app.injectors[LoginActivity::class.java] = {
                val activity = it as LoginActivity
                LoginActivity_MembersInjector.injectSignInClientGetter(activity, GoogleSignInClientGetter(activity))
                LoginActivity_MembersInjector.injectAuthNavigation(activity, authNavigation)
                LoginActivity_MembersInjector.injectViewModelFactory(activity, factory)
                LoginActivity_MembersInjector.injectSessionManager(activity, graph.sessionManager)
                DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    activity, dispatchingInjector(mapOf(LoginFragment::class.java to injectFragment))
                )
            }

            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            activity.findViewById<TextInputField>(R.id.emailField).value = "ana@example.com"
            activity.findViewById<TextInputField>(R.id.passwordField).value = "not-the-password"
            activity.findViewById<android.view.View>(R.id.login).performClick()

            val deadline = System.currentTimeMillis() + 20_000
            while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(
                activity.getString(R.string.login_incorrectPassword_body),
                dialog.findViewById<TextView>(android.R.id.message).text.toString()
            )
            assertFalse(graph.sessionManager.isAuthenticated)
        } finally {
            graph.shutdown()
        }
    }
}
