/*
 * Pairs a method with optional info, made Serializable so the config can parcel it.
 */
package com.hubspot.android.auth.models

import java.io.Serializable

data class TwoFactorAuthenticator(
    val method: TwoFactorMethod,
    val obfuscatedInfo: String?
) : Serializable
