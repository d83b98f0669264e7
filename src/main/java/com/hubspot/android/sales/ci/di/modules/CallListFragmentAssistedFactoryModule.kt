/*
 * Dagger module that binds CallListViewModel.Factory to the generic
 * AssistedViewModelFactory<CallListViewModel> type, so code asking for the generic factory gets
 * this one.
 */
package com.hubspot.android.sales.ci.di.modules

import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.sales.ci.ui.calllist.CallListViewModel
import dagger.Binds
import dagger.Module

@Module
interface CallListFragmentAssistedFactoryModule {
  /**
   * Only visible inside the CallListFragment injector that lists this module.
   */
  @Binds
  fun bindFactory(factory: CallListViewModel.Factory): AssistedViewModelFactory<CallListViewModel>
}
