/*
 * Supplies the TodayViewIntegration that other code uses. Provider registrations are passed to the
 * singleton TodayHost, and each fragment request builds a new TodayHostFragment.
 */
package com.hubspot.android.sales.today.di

import androidx.fragment.app.Fragment
import com.hubspot.android.sales.today.integration.TodayViewFragmentProvider
import com.hubspot.android.sales.today.integration.TodayViewIntegration
import com.hubspot.android.sales.today.view.TodayHost
import com.hubspot.android.sales.today.view.TodayHostFragment
import dagger.Module
import dagger.Provides

@Module
class TodayViewInterfaceModule {

    @Provides
    fun provideTodayViewIntegration(todayHost: TodayHost): TodayViewIntegration {
        return object : TodayViewIntegration {
            override fun registerTodayViewProvider(provider: TodayViewFragmentProvider) {
                todayHost.registerProvider(provider)
            }

            override fun getTodayViewFragment(): Fragment {
                // The new fragment reads TodayHost's providers once, when its session loads, so
                // providers registered after that are not shown until its view is rebuilt.
                return TodayHostFragment()
            }
        }
    }
}
