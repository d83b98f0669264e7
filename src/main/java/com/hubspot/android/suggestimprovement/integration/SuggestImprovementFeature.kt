/*
 * Public contract that other code uses to get the intent that opens the suggestion screen.
 */
package com.hubspot.android.suggestimprovement.integration

import android.content.Context
import android.content.Intent

interface SuggestImprovementFeature {
    fun getSuggestImprovementIntent(context: Context): Intent
}
