/*
 * Exposes the create fragment's whole typed argument bundle to the graph, so its dependencies read
 * the creation parameters without holding the fragment.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.crm.engagements.create.EngagementCreateFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
internal class EngagementCreateViewModelModule {

    @Provides
    fun provideBundle(fragment: EngagementCreateFragment): EngagementCreateFragment.EngagementCreateBundle {
        return fragment.getParams()
    }
}
