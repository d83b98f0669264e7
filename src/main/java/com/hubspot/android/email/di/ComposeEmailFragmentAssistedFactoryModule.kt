/*
 * Binds the view model's Factory as the AssistedViewModelFactory for ComposeEmailViewModel, so
 * code can ask for the generic factory type.
 */
package com.hubspot.android.email.di

import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.email.ui.compose.ComposeEmailViewModel

import dagger.Binds
import dagger.Module

@Module
interface ComposeEmailFragmentAssistedFactoryModule {
    @Binds
    fun bindFactory(factory: ComposeEmailViewModel.Factory): AssistedViewModelFactory<ComposeEmailViewModel>
}
