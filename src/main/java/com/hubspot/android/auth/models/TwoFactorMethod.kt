/*
 * Lists the three ways a user can supply a second factor.
 */
package com.hubspot.android.auth.models

enum class TwoFactorMethod {
    GOOGLE_AUTHENTICATOR,
    SMS,
    BACKUP_CODE
}
