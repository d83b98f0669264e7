/*
 * Declares how callers get an Intent that opens the scanner Activity, plus a shared key string.
 */
package com.hubspot.android.bizcard.integration

import android.content.Context
import android.content.Intent

interface BusinessCardScannerFeature {
    fun getScannerActivityIntent(context: Context): Intent

    companion object {
        const val CARD_RESULT = "CARD_RESULT"
    }
}
