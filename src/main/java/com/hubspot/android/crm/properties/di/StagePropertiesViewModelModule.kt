/*
 * Supplies StagePropertyParams by reading the params stored on the injected
 * StagePropertiesFragment; being unscoped, it reads them again on each request.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.crm.properties.stagechange.StagePropertiesFragment
import com.hubspot.android.crm.properties.stagechange.StagePropertyParams
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class StagePropertiesViewModelModule {

    @Provides
    fun provideStagePropertyData(fragment: StagePropertiesFragment): StagePropertyParams {
        return fragment.getParams()
    }
}
