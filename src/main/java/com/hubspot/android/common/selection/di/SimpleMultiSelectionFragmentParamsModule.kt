/*
 * Provides the SimpleMultiSelectionBundle by reading it with getParams from the fragment instance,
 * bound inside that fragment's injector subcomponent.
 */
package com.hubspot.android.common.selection.di

import com.hubspot.android.common.selection.multi.simple.SimpleMultiSelectionFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class SimpleMultiSelectionFragmentParamsModule {

    @Provides
    fun provideFragmentParams(fragment: SimpleMultiSelectionFragment) =
        getParams<SimpleMultiSelectionFragment.SimpleMultiSelectionBundle>(fragment)

}
