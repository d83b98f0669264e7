/*
 * Provides MoreInfoParams by calling getParams on the injected MoreInfoFragment, so subcomponent
 * bindings can request the params type.
 */
package com.hubspot.android.files.di

import com.hubspot.android.files.preview.info.MoreInfoFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class MoreInfoViewModelModule {

    @Provides
    fun provideParams(fragment: MoreInfoFragment): MoreInfoFragment.MoreInfoParams {
        return fragment.getParams()
    }
}
