/*
 * Registers a fragment-scoped Android injector subcomponent for FullScreenPreviewFragment.
 */
package com.hubspot.android.files.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.files.preview.FullScreenPreviewFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface FullScreenPreviewFragmentModule {

    /**
     * Modules listed here are installed only in that fragment's subcomponent, so its params
     * binding is not visible elsewhere.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            FullScreenPreviewViewModelModule::class,
        ],
    )
    fun contributeFragment(): FullScreenPreviewFragment
}
