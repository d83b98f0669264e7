/*
 * Dagger module that supplies CallDetailsFragment.CallDetailsParams by reading them from the
 * injected CallDetailsFragment through getParams, for use inside that fragment's injector.
 */
package com.hubspot.android.sales.ci.di.modules

import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class CallDetailsParamsModule {

  /**
   * Unscoped, so getParams runs again for every injection that asks for the params.
   */
  @Provides
  fun provideFragmentParams(fragment: CallDetailsFragment): CallDetailsFragment.CallDetailsParams {
    return fragment.getParams()
  }
}
