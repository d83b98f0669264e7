/*
 * Creates Google sign-in clients tied to the injected activity, for both the GoogleSignIn flow and
 * the One Tap Identity flow. Both read the same client id string resource, so their ID token
 * requests target that one client. Callers use either getClient, or getOneTapSignInTask followed
 * by getOneTapSignInClient to read the result.
 */
package com.hubspot.android.auth.ui

import android.app.Activity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.hubspot.android.auth.R
import javax.inject.Inject

class GoogleSignInClientGetter @Inject constructor(private val activity: Activity) {

    /**
     * A non-null account pre-selects that account name, while null leaves the choice to the user.
     */
    fun getClient(account: String? = null): GoogleSignInClient {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(
                getGoogleIdToken()
            )
            .requestEmail()
        if (account != null) gso.setAccountName(account)
        return GoogleSignIn.getClient(
            activity,
            gso.build()
        )
    }

    /**
     * Offers both saved passwords and Google ID tokens. With filtering off, any Google account on
     * the device is listed, not only previously authorized ones. With auto-select off, the user
     * must always pick a credential.
     */
    fun getOneTapSignInTask(): Task<BeginSignInResult> {
        val request = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getGoogleIdToken())
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .setAutoSelectEnabled(false)
            .build()
        val signInClient = Identity.getSignInClient(activity)
        // The task's BeginSignInResult holds a pending intent that the caller must launch. The
        // returned data is then read through getOneTapSignInClient().
        return signInClient.beginSignIn(request)
    }

    fun getOneTapSignInClient(): SignInClient = Identity.getSignInClient(activity)

    /**
     * Returns the google_client_id string resource, which getClient and getOneTapSignInTask both
     * pass to Google.
     */
    private fun getGoogleIdToken(): String {
        return activity.getString(R.string.google_client_id)
    }
}
