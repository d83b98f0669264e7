package com.hubspot.android.auth

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.hubspot.android.app.AppShellTest
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.HubspotOneApp
import com.hubspot.android.auth.ui.twofactor.TwoFactorAuthFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start (AppStart): the 2FA code read from the SMS finishes the sign-in. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorSmsTest {

    /**
     * A user whose log-in asks for an SMS code gets the code screen; the SMS arrives (the
     * test plays the device: Play services' SMS-retrieved broadcast) and Home opens.
     */
    @Test
    fun theSmsCodeSignsTheUserIn() {
        val server = AppStart.server!!
        server.registerUser("bo@example.com", "pass-1234", portalId = 7)
        server.twoFactorLogins.smsUsers += "bo@example.com"
        val login = LoginTest.logIn("bo@example.com", "pass-1234") as AppCompatActivity
        AppStart.await { login.supportFragmentManager.fragments.firstOrNull { it is TwoFactorAuthFragment && it.isResumed } }

        val code = AppStart.await { server.twoFactorLogins.pending.values.singleOrNull()?.code }
        AppStart.app.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(0))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your login code: $code")
        )

        assertEquals(AppShellTest.HOME, AppStart.next()?.javaClass?.name)
        assertEquals(7, (AppStart.app as HubspotOneApp).sessionRepository.currentPortalId)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
