/*
 * The hooks a host app supplies: a settings-screen intent and onboarding callbacks.
 */
package com.hubspot.android.sales.callerid.integration

import android.content.Context
import android.content.Intent

interface CallerIdIntegration {
    fun getSettingsScreenIntent(context: Context): Intent
    fun getCallerIdOnboarding(): CallerIdOnboarding
}
