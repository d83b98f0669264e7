/*
 * Lists the three phone call states the caller ID domain uses.
 */
package com.hubspot.android.sales.callerid.domain

enum class CallState {
    IDLE, RINGING, OFFHOOK
}
