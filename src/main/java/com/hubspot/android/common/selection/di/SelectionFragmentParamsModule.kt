/*
 * Makes SelectionFragmentParams injectable by reading them with getParams from the
 * SelectionFragment instance inside its injector subcomponent.
 */
package com.hubspot.android.common.selection.di

import com.hubspot.android.common.selection.view.SelectionFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class SelectionFragmentParamsModule {

    @Provides
    fun provideFragmentParams(fragment: SelectionFragment) =
        getParams<SelectionFragment.SelectionFragmentParams>(fragment)

}
