/*
 * Makes the CallingFragment's params injectable as CallingBundle; the cast fails at injection if
 * params holds anything else.
 */
package com.hubspot.android.crm.calling.di

import com.hubspot.android.crm.calling.list.CallingFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
class CallingViewModelModule {

    @Provides
    fun provideBundle(fragment: CallingFragment) =
        fragment.params as CallingFragment.CallingBundle

}
