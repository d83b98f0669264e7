/*
 * Supplies the deal stage fragment's params to its injected dependencies by casting them, so
 * injection fails with a ClassCastException if they are another type.
 */
package com.hubspot.android.crm.deals.di

import com.hubspot.android.crm.deals.stage.DealStagePropertiesFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
internal class DealStagePropertiesViewModelModule {

    @Provides
    fun provideDealParams(fragment: DealStagePropertiesFragment): DealStagePropertiesFragment.DealStageParams {
        return fragment.params as DealStagePropertiesFragment.DealStageParams
    }
}
