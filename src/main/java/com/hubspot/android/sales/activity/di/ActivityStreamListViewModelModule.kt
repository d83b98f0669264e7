/*
 * Supplies the ActivityStreamListParams taken from the list fragment.
 */
package com.hubspot.android.sales.activity.di

import com.hubspot.android.sales.activity.ui.list.ActivityStreamListFragment
import com.hubspot.android.sales.activity.ui.list.params.ActivityStreamListParams
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class ActivityStreamListViewModelModule {
    @Provides
    fun providerParams(fragment: ActivityStreamListFragment): ActivityStreamListParams {
        // The declared return type is what selects the type that the generic getParams yields.
        return fragment.getParams()
    }
}
