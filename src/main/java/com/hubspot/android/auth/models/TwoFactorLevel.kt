/*
 * Names the three two-factor levels a request can target.
 */
package com.hubspot.android.auth.models

enum class TwoFactorLevel {
    PRIMARY,
    SECONDARY,
    BACKUP
}
