/*
 * Maps a Play services Credential to a UsernamePasswordCredential, or returns null when the
 * credential has an account type or no password.
 */
package com.hubspot.android.auth.models

import com.google.android.gms.auth.api.credentials.Credential

val Credential.usernamePasswordCredential: UsernamePasswordCredential?
  get() {
    if (accountType != null || password == null) return null

    return UsernamePasswordCredential(id, password!!)
  }
