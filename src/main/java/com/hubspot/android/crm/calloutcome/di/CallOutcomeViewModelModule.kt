/*
 * Exposes the call outcome fragment's launch parameters to its subcomponent by reading them back
 * from the fragment.
 */
package com.hubspot.android.crm.calloutcome.di

import com.hubspot.android.crm.calloutcome.CallOutcomeFragment
import com.hubspot.util.getParams
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
class CallOutcomeViewModelModule {

    @Provides
    fun provideParams(fragment: CallOutcomeFragment): CallOutcomeFragment.CallOutcomeParams {
        // The type argument of getParams is inferred from this function's declared return type.
        return getParams(fragment)
    }
}
