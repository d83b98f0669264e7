/*
 * Declares how callers obtain the Intent that opens the forecasting screen.
 */
package com.hubspot.android.marketing.forecasting.integration

import android.content.Context
import android.content.Intent

interface ForecastingFeature {

    fun getForecastingIntent(context: Context): Intent
}
