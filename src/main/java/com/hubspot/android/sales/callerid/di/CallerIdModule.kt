/*
 * Generates Dagger Android subcomponents so that the listed receivers, activity, floating widget,
 * services and fragment can receive member injection. Each @ContributesAndroidInjector method
 * produces an injector for its return type. The classes themselves still have to request injection
 * when they are created.
 */
package com.hubspot.android.sales.callerid.di

import com.hubspot.android.sales.callerid.PhoneStateReceiver
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdCompactWidgetService
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdExpandedWidgetService
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdFloatingWidget
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdFullScreenActivity
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdSettingsFragment
import com.hubspot.android.sales.callerid.util.NotificationActionReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CallerIdModule {
    @ContributesAndroidInjector
    fun contributePhoneStateReceiver(): PhoneStateReceiver

    @ContributesAndroidInjector
    fun contributeCallerIdFullScreenActivity(): CallerIdFullScreenActivity

    @ContributesAndroidInjector
    fun contributeCallerIdFloatingWidget(): CallerIdFloatingWidget

    @ContributesAndroidInjector
    fun contributeCallerIdExpandedFloatingWidgetServiceInjector(): CallerIdExpandedWidgetService

    @ContributesAndroidInjector
    fun contributeCallerIdCompactFloatingWidgetServiceInjector(): CallerIdCompactWidgetService

    @ContributesAndroidInjector
    fun contributeNotificationActionReceiver(): NotificationActionReceiver

    @ContributesAndroidInjector
    fun contributeCallerIdSettingsFragment(): CallerIdSettingsFragment
}
