/*
 * Makes the fragment's SubmitForecastBundle, obtained through getParams, injectable inside that
 * fragment's subcomponent.
 */
package com.hubspot.android.marketing.forecasting.ui.submit

import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class SubmitForecastViewModelModule {

    @Provides
    fun provideParams(fragment: SubmitForecastDialog.SubmitForecastFragment): SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle {
        return fragment.getParams()
    }
}
