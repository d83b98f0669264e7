/*
 * Provides the caller ID integration: it builds an explicit intent for CallerIdSettingsActivity
 * and returns the injected onboarding object.
 */
package com.hubspot.android.sales.callerid

import android.content.Context
import android.content.Intent

import com.hubspot.android.sales.callerid.integration.CallerIdIntegration
import com.hubspot.android.sales.callerid.integration.CallerIdOnboarding
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdSettingsActivity

import javax.inject.Inject

class DefaultCallerIdIntegration @Inject constructor(
    private val callerIdOnboarding: CallerIdOnboarding
) : CallerIdIntegration {

    /**
     * The intent names the activity class directly, so it needs only the caller's context and
     * carries no extras.
     */
    override fun getSettingsScreenIntent(context: Context): Intent {
        return Intent(context, CallerIdSettingsActivity::class.java)
    }

    override fun getCallerIdOnboarding(): CallerIdOnboarding = callerIdOnboarding
}
