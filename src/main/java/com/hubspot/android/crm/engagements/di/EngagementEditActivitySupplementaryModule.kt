/*
 * Lets the edit screen's dependencies ask for a generic Activity and receive the running
 * EngagementEditActivity.
 */
package com.hubspot.android.crm.engagements.di

import android.app.Activity
import com.hubspot.android.crm.engagements.edit.EngagementEditActivity
import dagger.Binds
import dagger.Module

@Module
internal interface EngagementEditActivitySupplementaryModule {

    @Binds
    fun bindActivity(editActivity: EngagementEditActivity): Activity
}
