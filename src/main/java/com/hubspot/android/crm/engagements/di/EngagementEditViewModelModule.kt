/*
 * Supplies the edit screen's inputs: the engagement from the launching intent, and the
 * EngagementEditViewModel class token.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.crm.engagements.edit.EngagementEditActivity
import com.hubspot.android.crm.engagements.edit.EngagementEditViewModel
import com.hubspot.android.crm.models.engagement.Engagement
import dagger.Module
import dagger.Provides

@Module
internal class EngagementEditViewModelModule {

    @Provides
    fun provideEngagement(activity: EngagementEditActivity) : Engagement {
        // The cast throws if the intent has no "extra_engagement" entry or holds another type
        // under that key, so launchers must put a serializable Engagement there.
        return activity.intent.getSerializableExtra("extra_engagement") as Engagement
    }

    @Provides
    fun provideViewModel() : Class<EngagementEditViewModel> {
        return EngagementEditViewModel::class.java
    }
}
