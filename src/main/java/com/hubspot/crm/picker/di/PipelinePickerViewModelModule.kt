/*
 * Provides PipelinePickerBundle inside the pipeline picker's subcomponent, obtained from the
 * injected fragment instance through getParams.
 */
package com.hubspot.crm.picker.di

import com.hubspot.crm.picker.pipeline.PipelinePickerFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class PipelinePickerViewModelModule {
    @Provides
    fun provideParams(fragment: PipelinePickerFragment): PipelinePickerFragment.PipelinePickerBundle {
        return getParams(fragment)
    }
}
