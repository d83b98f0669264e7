/*
 * Exposes the call list screen, the call details intent and a teardown hook to the hosting app.
 */
package com.hubspot.android.sales.ci.integration

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

interface ConversationIntelligenceFeature {
    fun getCallListFragment(): Fragment
    fun getCallDetailsIntent(context: Context, id: Long): Intent
    fun onDestroy(context: Context)
}
