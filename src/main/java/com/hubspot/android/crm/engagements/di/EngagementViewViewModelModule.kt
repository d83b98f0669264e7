/*
 * Gives the view fragment's dependencies its typed EngagementViewBundle, read from the fragment's
 * arguments, so they receive parameters without holding the fragment.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.crm.engagements.view.EngagementViewBundle
import com.hubspot.android.crm.engagements.view.EngagementViewFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
internal class EngagementViewViewModelModule {
    @Provides
    fun provideParams(fragment: EngagementViewFragment): EngagementViewBundle {
        return fragment.getParams()
    }
}
