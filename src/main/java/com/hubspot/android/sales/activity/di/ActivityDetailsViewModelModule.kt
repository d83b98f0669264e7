/*
 * Supplies the ActivityDetailsParams read from the intent that launched ActivityDetailsActivity.
 */
package com.hubspot.android.sales.activity.di

import com.hubspot.android.sales.activity.ui.activity.ActivityDetailsActivity
import com.hubspot.android.sales.activity.ui.activity.ActivityDetailsParams

import dagger.Module
import dagger.Provides

@Module
@Suppress("UNUSED")
class ActivityDetailsViewModelModule {

    @Provides
    fun providesActivityDetailsParams(activity: ActivityDetailsActivity): ActivityDetailsParams {
        // The !! throws if the intent lacks this extra, so launchers must put a Parcelable under
        // exactly this key.
        return activity.intent.getParcelableExtra("com.hubspot.android.sales.activity.ui.activity.ActivityDetailsActivity.ACTIVITY_ORIGIN_TYPE_EXTRA")!!
    }
}
