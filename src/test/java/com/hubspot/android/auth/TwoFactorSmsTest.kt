package com.hubspot.android.auth

import android.content.Intent
import com.google.android.gms.common.api.Status
import com.hubspot.android.auth.api.LoginClient
import com.hubspot.android.auth.integration.di.TwoFactorModule
import com.hubspot.android.auth.models.ClientId
import com.hubspot.android.auth.models.TwoFactorAuthConfig
import com.hubspot.android.auth.models.TwoFactorAuthenticator
import com.hubspot.android.auth.models.TwoFactorCode
import com.hubspot.android.auth.models.TwoFactorMethod
import com.hubspot.android.auth.receiver.TwoFactorSmsBroadcastReceiver
import com.hubspot.android.auth.receiver.TwoFactorSmsBroadcastReceiver_MembersInjector
import com.hubspot.android.auth.ui.login.AuthenticationResult
import com.hubspot.android.auth.ui.twofactor.TwoFactorAuthViewModel
import com.hubspot.testing.InjectingTestApp
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 64: the 2FA code read from the SMS finishes the sign-in on its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class TwoFactorSmsTest {

    @Test
    fun theSmsCodeSignsTheUserIn() {
        val graph = AuthTestGraph()
        try {
            val user = graph.server.registerUser("bo@example.com", "pass-1234", portalId = 7)
            val (token, code) = graph.server.twoFactorLogins.start(user)
            val app = RuntimeEnvironment.getApplication() as InjectingTestApp
            // The receiver gets the one shared subject, as TwoFactorModule's injector gives it.
            val codes: PublishSubject<TwoFactorCode> = TwoFactorModule.providesTwoFactorCodeSubject()
            app.injectors[TwoFactorSmsBroadcastReceiver::class.java] = {
                TwoFactorSmsBroadcastReceiver_MembersInjector.injectTwoFactorCodeSubject(it as TwoFactorSmsBroadcastReceiver, codes)
            }
            val viewModel = TwoFactorAuthViewModel(
                graph.sessionManager, graph.loginRetrofit.create(LoginClient::class.java),
                TwoFactorAuthConfig(token, TwoFactorAuthenticator(TwoFactorMethod.SMS, "•••• 12"), null, false),
                ClientId.HUBSPOT_ANDROID, codes
            )

            TwoFactorSmsBroadcastReceiver().onReceive(
                app,
                Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status(0))
                    .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your login code: $code")
            )

            val result = viewModel.observable.map { it.result }
                .filter { it !is AuthenticationResult.Initial && it !is AuthenticationResult.Loading }
                .timeout(20, TimeUnit.SECONDS).blockingFirst()
            assertTrue(result.toString(), result is AuthenticationResult.Success)
            assertEquals(code, viewModel.state.code)
            assertEquals(7, graph.sessionRepository.currentPortalId)
        } finally {
            graph.shutdown()
        }
    }
}
