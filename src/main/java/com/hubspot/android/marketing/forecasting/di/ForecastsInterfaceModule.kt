/*
 * Exposes the forecasting screen through the ForecastingFeature interface. Its intent opens
 * SimpleFragmentActivity and passes ForecastingFragment's class name as a string extra, so callers
 * only need the interface and a Context to launch it.
 */
package com.hubspot.android.marketing.forecasting.di

import android.content.Context
import android.content.Intent

import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.marketing.forecasting.integration.ForecastingFeature
import com.hubspot.android.marketing.forecasting.ui.list.ForecastingFragment

import dagger.Module
import dagger.Provides

@Module
class ForecastsInterfaceModule {

    /**
     * There is no scope annotation, so each injection gets a new stateless ForecastingFeature
     * object.
     */
    @Provides
    fun provideForecastsFeature(): ForecastingFeature = object : ForecastingFeature {
        override fun getForecastingIntent(context: Context): Intent {
            // Opens ForecastingFragment hosted in a SimpleFragmentActivity
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra("fragment_class_name_to_attach", ForecastingFragment::class.java.name)
            return intent
        }
    }
}
