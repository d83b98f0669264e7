package com.hubspot.android.auth

import android.view.View
import android.widget.Button
import com.hubspot.android.app.AppShellTest.Companion.HOME
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.HubspotOneApp
import com.hubspot.android.auth.ui.signup.emailverification.EmailVerificationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign up, from the app's start (AppStart): the intro's Signup, the mailed link, the steps after it. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * Name and email, the verification mail's link (opened as a device opens a link),
     * a password, the company, then the account is created and Home opens signed in.
     */
    @Test
    fun aSignUpGoesFromTheMailedLinkToASignedInHome() {
        val emailSetup = openEmailStep("Fay", "Lee", "fay@example.com")
        clickWhenEnabled(emailSetup, R.id.continueButton)
        assertEquals(VERIFICATION, AppStart.next()?.javaClass?.name)

        val link = AppStart.await { AppStart.server!!.accounts.pendingSignUps["fay@example.com"]?.link }
        val createPassword = AppStart.launch(AppStart.intent(uri = link)).activity
        assertEquals(CREATE_PASSWORD, createPassword.javaClass.name)
        AppStart.type(createPassword, R.id.passwordField, "Pass-3456!")
        clickWhenEnabled(createPassword, R.id.continueButton)
        val companySetup = AppStart.next()!!
        AppStart.type(companySetup, R.id.companyNameField, "Fay Co")
        AppStart.type(companySetup, R.id.websiteUrlField, "fayco.example")
        clickWhenEnabled(companySetup, R.id.continueButton)

        assertEquals(ACCOUNT_CREATION, AppStart.next()?.javaClass?.name)
        assertEquals(HOME, AppStart.next()?.javaClass?.name)
        assertTrue(AppStart.sessionManager.isAuthenticated)
        assertEquals("Fay Co", (AppStart.app as HubspotOneApp).sessionRepository.currentAccount()?.name)
    }

    /**
     * Sign-up with the device turned on the check-your-email step: the screen is rebuilt from the
     * kept state and no second mail is sent, so the first mail's link still verifies.
     */
    @Test
    fun turningTheDeviceOnTheCheckYourEmailStepSendsNoSecondMail() {
        clickWhenEnabled(openEmailStep("Ida", "Ro", "ida@example.com"), R.id.continueButton)
        val started = AppStart.await { shadowOf(AppStart.app).nextStartedActivity }
        assertEquals(VERIFICATION, started.component?.className)
        val verification = Robolectric.buildActivity(EmailVerificationActivity::class.java, started).setup()
        val code = AppStart.await { AppStart.server!!.verificationCode("ida@example.com") }
        AppStart.await { verification.get().findViewById<View>(R.id.emailVerificationSuccess)?.takeIf { it.isShown } }

        verification.recreate()
        AppStart.idle()
        AppStart.await { verification.get().findViewById<View>(R.id.emailVerificationSuccess)?.takeIf { it.isShown } }
        assertEquals(code, AppStart.server!!.verificationCode("ida@example.com"))
    }

    /**
     * Sign-up with a stale link (its code not the one mailed): the step shows its error panel with
     * Retry and no password or Continue, so the sign-up can't go on unverified.
     */
    @Test
    fun aStaleLinkShowsTheErrorPanelWithRetryAndNoContinue() {
        val link = "https://signup.hubspot.com/verify?email=gus%40example.com&token=000000"
        val createPassword = AppStart.launch(AppStart.intent(uri = link)).activity
        assertEquals(CREATE_PASSWORD, createPassword.javaClass.name)
        val panel = AppStart.await { createPassword.findViewById<View>(R.id.errorStatusPanel)?.takeIf { it.isShown } }
        assertTrue(panel.findViewById<Button>(R.id.statusPanelButton).isShown)
        assertFalse(createPassword.findViewById<Button>(R.id.continueButton).isShown)
    }

    /**
     * Sign-up with an email already registered: the stand-in refuses it with no reason given, so the
     * field shows the invalid-email text under it and Continue stays disabled.
     */
    @Test
    fun anEmailInUseShowsWhyUnderTheFieldAndContinueStaysDisabled() {
        AppStart.server!!.accounts.register("hal@example.com", "Pass-3456!", "Hal", "Ek", 301, "Hal Co")
        val emailSetup = openEmailStep("Hal", "Ek", "hal@example.com")
        val field = emailSetup.findViewById<View>(R.id.emailField)
        AppStart.await { "This isn't a valid email address".takeIf { it in AppStart.visibleTexts(field) } }
        assertFalse(emailSetup.findViewById<Button>(R.id.continueButton).isEnabled)
    }

    companion object {
        const val VERIFICATION = "com.hubspot.android.auth.ui.signup.emailverification.EmailVerificationActivity"
        const val CREATE_PASSWORD = "com.hubspot.android.auth.ui.signup.createpassword.CreatePasswordActivity"
        const val ACCOUNT_CREATION = "com.hubspot.android.auth.ui.signup.accountcreation.AccountCreationActivity"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()

        /** From the intro's Signup, the email step with the name and email typed in. */
        fun openEmailStep(firstName: String, lastName: String, email: String): android.app.Activity {
            AppStart.click(AppStart.launch(AppStart.intent()).activity, "Signup")
            return AppStart.next()!!.also {
                AppStart.type(it, R.id.firstNameField, firstName)
                AppStart.type(it, R.id.lastNameField, lastName)
                AppStart.type(it, R.id.emailField, email)
            }
        }

        /** Taps the button once the step's checks (some on the stand-in) have enabled it. */
        fun clickWhenEnabled(activity: android.app.Activity, id: Int) {
            AppStart.await { activity.findViewById<Button>(id)?.takeIf { it.isShown && it.isEnabled } }.performClick()
            AppStart.idle()
        }
    }
}
