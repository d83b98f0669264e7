/*
 * Makes SnippetsFragment's launch parameters injectable by providing its SnippetsBundle, obtained
 * from the fragment via getParams.
 */
package com.hubspot.android.crm.snippets.di

import com.hubspot.android.crm.snippets.ui.SnippetsFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class SnippetsViewModelModule {
    @Provides
    fun provideBundle(fragment: SnippetsFragment): SnippetsFragment.SnippetsBundle {
        return getParams(fragment)
    }
}
