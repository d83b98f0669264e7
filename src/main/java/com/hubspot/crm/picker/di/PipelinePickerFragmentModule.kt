/*
 * Registers a fragment-scoped Dagger Android injector for PipelinePickerFragment, whose
 * subcomponent includes the module providing its PipelinePickerBundle params.
 */
package com.hubspot.crm.picker.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.crm.picker.pipeline.PipelinePickerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PipelinePickerFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [PipelinePickerViewModelModule::class])
    fun provideFragment(): PipelinePickerFragment
}
