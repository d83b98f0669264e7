/*
 * Binds the due date view model's Factory as its AssistedViewModelFactory, so code asking for that
 * generic factory type receives this Factory.
 */
package com.hubspot.android.sales.tasks.di.modules

import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.DueDateViewModel
import dagger.Binds
import dagger.Module

@Module
interface DueDateAssistedFactoryModule {
    @Binds
    fun bindFactory(factory: DueDateViewModel.Factory): AssistedViewModelFactory<DueDateViewModel>
}
