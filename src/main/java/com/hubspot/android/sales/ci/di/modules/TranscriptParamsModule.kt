/*
 * Dagger module that supplies TranscriptFragment.TranscriptParams by reading them from the
 * injected TranscriptFragment through getParams, inside that fragment's injector.
 */
package com.hubspot.android.sales.ci.di.modules

import com.hubspot.android.sales.ci.ui.calldetails.transcript.TranscriptFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class TranscriptParamsModule {

  /**
   * Unscoped, so getParams runs again for every injection that asks for the params.
   */
  @Provides
  fun provideFragmentParams(fragment: TranscriptFragment): TranscriptFragment.TranscriptParams {
    return fragment.getParams()
  }
}
