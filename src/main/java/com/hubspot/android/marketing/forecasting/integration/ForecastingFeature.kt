package com.hubspot.android.marketing.forecasting.integration

import android.content.Context
import android.content.Intent

internal interface ForecastingFeature {

    /**
     * Builds the Intent that opens forecasting from the given context.
     */
    fun getForecastingIntent(context: Context): Intent
}
