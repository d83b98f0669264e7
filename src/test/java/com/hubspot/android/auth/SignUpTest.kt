package com.hubspot.android.auth

import android.content.Context
import com.hubspot.android.auth.api.signup.SignUpApi
import com.hubspot.android.auth.api.signup.SignUpFirebaseAnalytics
import com.hubspot.android.auth.di.SignUpClientModule
import com.hubspot.android.auth.di.TemporaryIdentifiersRepository
import com.hubspot.android.auth.models.ClientId
import com.hubspot.android.auth.models.signup.Credential
import com.hubspot.android.auth.models.signup.UserInformation
import com.hubspot.android.auth.monitor.AuthMonitor
import com.hubspot.android.auth.repositories.TrackerPropertiesRepository
import com.hubspot.android.auth.ui.signup.accountcreation.AccountCreationParam
import com.hubspot.android.auth.ui.signup.accountcreation.AccountCreationViewModel
import com.hubspot.android.network.di.NetworkModule
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 66: sign up: verify the email with the mailed code, create the account, end signed in. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun aVerifiedSignUpCreatesThePortalAndSignsIn() {
        val graph = AuthTestGraph()
        try {
            val network = NetworkModule()
            val clients = SignUpClientModule()
            val signUpApi = SignUpApi(
                clients.provideSignUpClient(network.provideHubSpotAppRetrofit(graph.gson, graph.environment, graph.baseClient)),
                clients.provideFormsClient(network.provideFormsRetrofit(graph.gson, graph.environment, graph.baseClient)),
                ClientId.HUBSPOT_ANDROID
            )

            signUpApi.initiateVerification("fay@example.com", UserInformation("Fay", "Lee")).blockingAwait()
            val code = graph.server.verificationCode("fay@example.com")!!
            val verified = signUpApi.completeVerification("fay@example.com", code).blockingGet()
            assertEquals(UserInformation("Fay", "Lee"), verified.userInformation)

            val viewModel = AccountCreationViewModel(
                signUpApi,
                TrackerPropertiesRepository(graph.context.getSharedPreferences("tracker", Context.MODE_PRIVATE)),
                AuthMonitor(graph.monitor), graph.sessionManager, SignUpFirebaseAnalytics(graph.context),
                AccountCreationParam("fay@example.com", code, verified.userInformation, Credential.Password("pass-3456"), "Fay Co", "fayco.example"),
                AuthLogger(), SignUpEventTracker(), TemporaryIdentifiersRepository()
            )
            viewModel.signUp("I agree to the privacy policy")
            val status = viewModel.signUpStatus
                .filter { it is AccountCreationViewModel.SignUpStatus.Succeeded || it is AccountCreationViewModel.SignUpStatus.Failed }
                .timeout(20, TimeUnit.SECONDS).blockingFirst()

            assertEquals(AccountCreationViewModel.SignUpStatus.Succeeded, status)
            assertTrue(graph.sessionManager.isAuthenticated)
            assertEquals("Fay Co", graph.sessionRepository.accounts!!.single().name)
            assertEquals("fay@example.com", graph.server.formSubmissions.single().second["email"])
        } finally {
            graph.shutdown()
        }
    }
}
