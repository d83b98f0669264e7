package com.hubspot.android.crm.properties.di

import com.hubspot.android.crm.properties.view.PropertiesV2Fragment
import com.hubspot.android.crm.properties.view.PropertiesV2Params
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

/**
 * Provides the [PropertiesV2Params] from the [PropertiesV2Fragment].
 * This is achieved by casting the fragment params to the correct type ([PropertiesV2Params]).
 */
@Module
class PropertiesViewModelV2Module {

    /**
     * getParams infers PropertiesV2Params from the return type, so the fragment's stored params
     * must be of that type.
     */
    @Provides
    fun providePropertyEditData(fragment: PropertiesV2Fragment): PropertiesV2Params {
        return fragment.getParams()
    }
}
