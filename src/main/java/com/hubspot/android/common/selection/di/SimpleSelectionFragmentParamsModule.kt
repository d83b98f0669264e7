/*
 * Exposes the SimpleSelectionBundle for injection, obtained through getParams from the
 * SimpleSelectionFragment within its own injector subcomponent.
 */
package com.hubspot.android.common.selection.di

import com.hubspot.android.common.selection.simple.SimpleSelectionFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class SimpleSelectionFragmentParamsModule {

    @Provides
    fun provideFragmentParams(fragment: SimpleSelectionFragment) =
        getParams<SimpleSelectionFragment.SimpleSelectionBundle>(fragment)

}
