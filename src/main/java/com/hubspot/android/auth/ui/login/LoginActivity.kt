/*
 * Runs the login flow in one fragment container, swapping in the login, two-factor, SSO and
 * verification screens as fragments call the LoginFlowNavigator methods. On start it asks Smart
 * Lock for a saved credential. A password credential goes straight to the view model's login, and
 * a Google account credential goes through silent Google sign-in. Most other outcomes just set the
 * view model's loading flag to false. Resolutions that need the user come back through
 * onActivityResult under the two request codes in the companion, while the save prompt goes
 * through SaveSmartLockResultHandler. The portal id from the launch intent is kept on the view
 * model and passed to the SSO and verification screens.
 */
package com.hubspot.android.auth.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.hubspot.android.auth.R
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.auth.models.TwoFactorAuthConfig
import com.hubspot.android.auth.models.UserInfo
import com.hubspot.android.auth.models.usernamePasswordCredential
import com.hubspot.android.auth.ui.GoogleSignInClientGetter
import com.hubspot.android.auth.ui.accountselection.AccountSelectionActivity
import com.hubspot.android.auth.ui.dependencies.AuthNavigation
import com.hubspot.android.auth.ui.signup.emailsetup.EmailSetupActivity
import com.hubspot.android.auth.ui.sso.SSOStepOneFragment
import com.hubspot.android.auth.ui.sso.SSOStepTwoFragment
import com.hubspot.android.auth.ui.twofactor.TwoFactorAuthFragment
import com.hubspot.android.auth.ui.verification.LoginVerificationFragment
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.util.test.TestSupport
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Bound as the LoginFlowNavigator in LoginActivitySupplementaryModule, so the login fragments
 * reach these methods through that interface.
 */
class LoginActivity : DaggerAppCompatActivity(), LoginFlowNavigator {

    @Inject lateinit var signInClientGetter: GoogleSignInClientGetter
    @Inject lateinit var authNavigation: AuthNavigation
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var sessionManager: SessionManager

    /**
     * Created in onCreate from this activity's result registry and added as a lifecycle observer;
     * lateinit, so reading it before onCreate throws.
     */
    lateinit var saveSmartLockResultHandler: SaveSmartLockResultHandler

    /**
     * Built on first access with the injected factory, so it must not be read before injection has
     * run in super.onCreate.
     */
    internal val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_activity_container)

        saveSmartLockResultHandler = SaveSmartLockResultHandler(activityResultRegistry)
        lifecycle.addObserver(saveSmartLockResultHandler)

        // On first creation LoginFragment is added as the root without a back-stack entry. On
        // recreation the container is restored, and every back-stack entry is popped, returning to
        // the fragment committed without one.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, LoginFragment())
                .commit()
        } else {
            supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // A missing extra gives -1. getPortalId treats any negative value as no portal, while the
        // verification screen also drops 0: extra 0 gives SSO step one "0" but the verification
        // screen null.
        intent?.let { viewModel.portalId = it.getIntExtra(PORTAL_ID_EXTRA_KEY, -1) }
        // Runs on every onCreate, recreation included. canReturn false replaces the current screen
        // without a back-stack entry, so Back does not return to the login form.
        intent?.getStringExtra(SSO_PRELOADED_EMAIL)?.let { navigateToSSOStepOne(it, false) }

        // With a preloaded SSO email or under UI tests, the Smart Lock fetch is skipped and
        // loading is cleared at once.
        if (!intent.hasExtra(SSO_PRELOADED_EMAIL) && !TestSupport.isRunningUITests()) {
            requestCredentialFromSmartlock()
        } else {
            handleFetchedSmartLockFinished()
        }
    }

    override fun signUp() {
        // The activity finishes before email setup starts, so it is not left in the back stack
        // under sign-up.
        finish()
        startActivity(EmailSetupActivity.getIntent(this))
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun loginComplete(userInfo: UserInfo) {
        if (viewModel.shouldNavigateToAccountSelection()) {
            // NEW_TASK plus CLEAR_TASK clears the whole task, this activity included, before
            // account selection is shown.
            startActivity(
                AccountSelectionActivity.getIntent(this, userInfo)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
        } else {
            authNavigation.navigateToHome(this)
        }
    }

    override fun ssoLoginComplete() {
        authNavigation.navigateToHome(this)
    }

    /**
     * Added to the back stack, so Back from two-factor returns to the previous screen.
     */
    override fun navigateToTwoFactor(twoFactorAuthConfig: TwoFactorAuthConfig) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, TwoFactorAuthFragment.newInstance(twoFactorAuthConfig))
            .addToBackStack(null)
            .commit()
    }

    /**
     * canReturn decides whether Back can return here: true adds a back-stack entry, false replaces
     * the current screen for good.
     */
    override fun navigateToSSOStepOne(email: String?, canReturn: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            val fragment = SSOStepOneFragment.newInstance(email, getPortalId())
            replace(R.id.container, fragment)
            if (canReturn) {
                addToBackStack(null)
            }
        }.commit()
    }

    // Portal id as a string, or null when none was given (negative)
    private fun getPortalId(): String? = viewModel.portalId.takeIf { it >= 0 }?.toString()

    /**
     * The portal id is passed as given, unlike the filtered view-model value used for step one.
     */
    override fun navigateToSSOStepTwo(url: String, csrf: String, portalId: Int) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                SSOStepTwoFragment.newInstance(
                    url,
                    csrf,
                    portalId
                )
            )
            .addToBackStack(null)
            .commit()
    }

    override fun navigateToLoginVerification(email: String, password: String) {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.container,
                LoginVerificationFragment.newInstance(
                    email,
                    password,
                    viewModel.portalId.takeIf { it > 0 }
                )
            )
            addToBackStack(null)
        }.commit()
    }

    private fun requestCredentialFromSmartlock() {
        // Without Play services there is no Credentials client, so loading is cleared and no
        // request is made.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this@LoginActivity) != ConnectionResult.SUCCESS) {
            handleFetchedSmartLockFinished()
            return
        }
        // Both password credentials and Google account credentials may be returned.
        val credentialRequest = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE)
            .build()

        Credentials.getClient(this)
            .request(credentialRequest)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    task.result?.credential?.let { credential ->
                        handleFetchedSmartLockCredential(credential)
                    }
                } else {
                    val e = task.exception
                    if (e is ResolvableApiException) {
                        // The user must pick an account. The choice comes back to onActivityResult
                        // under RESOLVE_FETCH_SMARTLOCK_REQUEST, and the early return leaves
                        // loading on until then.
                        if (e.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                            e.startResolutionForResult(
                                this@LoginActivity,
                                RESOLVE_FETCH_SMARTLOCK_REQUEST
                            )
                            return@addOnCompleteListener
                        }
                    }
                    // No saved credential found. Show login screen to let the user sign in explicitly.
                    handleFetchedSmartLockFinished()
                }
            }
    }

    /**
     * Every branch ends with finishedSavingSmartLock(userInfo), whether the save succeeded, failed
     * or needed a prompt. Under UI tests no dialog is shown and the call is made at once.
     */
    override fun saveSmartlockCredential(userInfo: UserInfo, credential: Credential) {
        if (TestSupport.isRunningUITests()) {
            viewModel.finishedSavingSmartLock(userInfo)
        } else {
            // forceEnableSaveDialog asks for the save prompt to be shown.
            val options = CredentialsOptions.Builder().forceEnableSaveDialog().build()
            Credentials.getClient(this, options).save(credential).addOnCompleteListener { task ->
                when {
                    task.isSuccessful -> {
                        viewModel.finishedSavingSmartLock(userInfo)
                    }
                    task.exception is ResolvableApiException -> {
                        // The prompt is launched through the handler, and its callback reports
                        // completion after the user answers.
                        saveSmartLockResultHandler.launchSmartLock(task.exception as ResolvableApiException) {
                            viewModel.finishedSavingSmartLock(userInfo)
                        }
                    }
                    else -> {
                        viewModel.finishedSavingSmartLock(userInfo)
                    }
                }
            }
        }
    }

    override fun deleteInvalidSmartlockCredential(credential: Credential) {
        // The returned task is not observed, so the result of the delete is ignored.
        Credentials.getClient(this).delete(credential)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fetch and Google sign-in resolutions are handled here. For the fetch, a cancel or a
        // missing credential just clears loading.
        if (requestCode == RESOLVE_FETCH_SMARTLOCK_REQUEST) {
            // Both RESULT_OK and a credential under Credential.EXTRA_KEY are needed; otherwise
            // only loading is cleared.
            val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            if (resultCode == RESULT_OK && credential != null) {
                handleFetchedSmartLockCredential(credential)
            } else {
                handleFetchedSmartLockFinished()
            }
        } else if (requestCode == RESOLVE_GOOGLE_SIGNIN_REQUEST) {
            // Only a successful sign-in logs in. Loading was already cleared in
            // handleFetchedSmartLockCredential before silent sign-in began.
            GoogleSignIn.getSignedInAccountFromIntent(data).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    task.result?.let { viewModel.loginWithSmartLock(it) }
                }
            }
        }
    }

    /**
     * Loading is cleared first, so the flag is off whichever branch follows. A null accountType
     * marks a username and password credential. A Google account type goes through silent sign-in
     * for credential.id, and any other account type is ignored.
     */
    private fun handleFetchedSmartLockCredential(credential: Credential) {
        viewModel.loadingSmartlock.onNext(false)
        if (credential.accountType == null) {
            // Credential has username + password
            credential.usernamePasswordCredential?.let {
                viewModel.loginWithSmartLock(it.username, it.password)
            } ?: run {
                // A password-type credential without usable username and password is deleted from
                // Smart Lock.
                Credentials.getClient(this).delete(credential)
            }
        } else if (credential.accountType == IdentityProviders.GOOGLE) {
            signInClientGetter.getClient(credential.id).silentSignIn()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val signInAccount = task.result!!
                        viewModel.loginWithSmartLock(signInAccount)
                    } else {
                        // A resolvable failure starts the sign-in UI, whose result returns under
                        // RESOLVE_GOOGLE_SIGNIN_REQUEST; other failures do nothing more.
                        if (task.exception is ResolvableApiException) {
                            val rae = task.exception as ResolvableApiException
                            rae.startResolutionForResult(
                                this,
                                RESOLVE_GOOGLE_SIGNIN_REQUEST
                            )
                        }
                    }
                }
        }
    }

    private fun handleFetchedSmartLockFinished() {
        viewModel.loadingSmartlock.onNext(false)
    }
    
    /**
     * The request codes tell the two resolutions apart in onActivityResult, and the extra keys
     * name the intent extras read in onCreate.
     */
    companion object {
        const val RESOLVE_FETCH_SMARTLOCK_REQUEST = 1000
        const val RESOLVE_GOOGLE_SIGNIN_REQUEST = 1002
        const val PORTAL_ID_EXTRA_KEY = "PORTAL_ID"
        const val SSO_PRELOADED_EMAIL = "SSO_PRELOADED_EMAIL"
    }

}
