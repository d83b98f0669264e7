/*
 * Exposes the activity stream to other features through the ActivityStreamFeature interface.
 */
package com.hubspot.android.sales.activity.di

import androidx.fragment.app.Fragment

import com.hubspot.android.sales.activity.integration.ActivityStreamFeature
import com.hubspot.android.sales.activity.ui.bundle.ActivityBundleFragment

import dagger.Module
import dagger.Provides

@Module
class ActivityStreamInterfaceModule {
    @Provides
    fun provideActivityStreamFeature(): ActivityStreamFeature {
        // This provider is unscoped, so each injection creates a new implementation. Each call
        // builds a fresh ActivityBundleFragment with the given back-button flag.
        return object : ActivityStreamFeature {
            override fun getActivityStreamFragment(showBackButton: Boolean): Fragment {
                return ActivityBundleFragment.newInstance(showBackButton)
            }
        }
    }
}
