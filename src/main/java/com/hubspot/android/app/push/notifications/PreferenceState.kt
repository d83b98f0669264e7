/*
 * Says whether a preference sends or suppresses notifications; fromBoolean maps true to SEND.
 */
package com.hubspot.android.app.push.notifications

enum class PreferenceState {
    SEND, DO_NOT_SEND;

    companion object {
        fun fromBoolean(v: Boolean) = if (v) PreferenceState.SEND else PreferenceState.DO_NOT_SEND
    }
}
