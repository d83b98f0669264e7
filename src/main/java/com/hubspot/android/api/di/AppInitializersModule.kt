/*
 * Gathers the release build's app initializers into one list contributed to the Singleton
 * component. Dagger passes each initializer in as a parameter, so adding an initializer means
 * adding both a parameter and an entry in the list.
 */
package com.hubspot.android.api.di

import com.hubspot.android.app.appinitializers.AppInitializer
import com.hubspot.android.app.appinitializers.CallerIdTrackerInitializer
import com.hubspot.android.app.appinitializers.KeyboardTrackerInitializer
import com.hubspot.android.app.appinitializers.NavigationTrackerInitializer
import com.hubspot.android.app.appinitializers.NewRelicCallbacksInitializer
import com.hubspot.android.app.appinitializers.NotificationInitializer
import com.hubspot.android.app.appinitializers.ReactNativeAppInitializer
import com.hubspot.android.app.appinitializers.ReleaseAppInitializer
import com.hubspot.android.app.appinitializers.TodayViewInitializer
import com.hubspot.android.app.appinitializers.TrackerInitializer
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
class AppInitializersModule {

    /**
     * Not scoped, so each injection gets a new list; the initializers inside it are whatever
     * instances Dagger supplies for their own bindings.
     */
    @ReleaseAppInitializer
    @Provides
    fun provideReleaseAppInitializers(
        newRelicCallbacksInitializer: NewRelicCallbacksInitializer,
        trackerInitializer: TrackerInitializer,
        navigationTrackerInitializer: NavigationTrackerInitializer,
        notificationInitializer: NotificationInitializer,
        callerIdTrackerInitializer: CallerIdTrackerInitializer,
        todayViewInitializer: TodayViewInitializer,
        keyboardTrackerInitializer: KeyboardTrackerInitializer,
        reactNativeAppInitializer: ReactNativeAppInitializer
    ): List<AppInitializer> {
        // List order differs from parameter order: trackerInitializer comes before
        // newRelicCallbacksInitializer, and consumers receive the list in this order.
        return listOf(
            trackerInitializer,
            newRelicCallbacksInitializer,
            navigationTrackerInitializer,
            notificationInitializer,
            callerIdTrackerInitializer,
            todayViewInitializer,
            keyboardTrackerInitializer,
            reactNativeAppInitializer
        )
    }
}
