/*
 * Bundles a token and client with a level that defaults to SECONDARY.
 */
package com.hubspot.android.auth.models

data class TwoFactorBackupRequest(
    val token: String,
    val twoFactorLevel: TwoFactorLevel = TwoFactorLevel.SECONDARY,
    val client: ClientId
)
