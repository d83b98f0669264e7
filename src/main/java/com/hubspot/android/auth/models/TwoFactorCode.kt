/*
 * Pulls a code out of SMS text as Valid or Invalid.
 */
package com.hubspot.android.auth.models

sealed class TwoFactorCode {
    data class Valid(val code: String) : TwoFactorCode()
    object Invalid : TwoFactorCode()

    companion object {
        fun from(smsText: String): TwoFactorCode {
            // Takes the first run of five or more digits, so "Code 123456" gives Valid("123456")
            // and "1234" gives Invalid.
            val regex = Regex("\\d{5,}")
            return regex.find(smsText)?.let { Valid(it.value) } ?: Invalid
        }
    }
}
