/*
 * Supplies the HomeActivity-specific bindings for its injection subcomponent. The injected
 * HomeActivity is exposed under several navigator and activity types, so code depending on any of
 * them receives that same activity. Four observers are gathered into a multibound set of
 * LifecycleObserver, and the home ViewModel is added to the ViewModel map.
 */
package com.hubspot.android.app.home

import android.app.Activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import com.hubspot.android.api.firealarm.FireAlarmManager
import com.hubspot.android.app.settings.home.SettingsNavigator
import com.hubspot.android.architecture.FragmentNavigator
import com.hubspot.android.architecture.viewmodel.ViewModelKey
import com.hubspot.android.bizcard.integration.BusinessCardScannerNavigator
import com.hubspot.android.common.feedback.integration.NpsObserver
import com.hubspot.android.common.feedback.integration.ReviewObserver
import com.hubspot.android.common.home.HomeNavigator
import com.hubspot.crm.views.connectionbar.ConnectionBarNetworkStatusReceiver

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet

@Module
interface HomeActivitySupplementaryModule {

    /**
     * Binds methods only alias types and create no new objects, so each of these activity bindings
     * resolves to the HomeActivity that was injected.
     */
    @Binds
    fun bindFragmentNavigator(activity: HomeActivity): FragmentNavigator

    @Binds
    fun bindHomeFragmentActivity(activity: HomeActivity): FragmentActivity

    @Binds
    fun bindHomeActivity(activity: HomeActivity): Activity

    /**
     * Each IntoSet method adds one element to the Set<LifecycleObserver> that this subcomponent
     * can inject. Another observer is added by writing one more method like these.
     */
    @Binds
    @IntoSet
    fun bindFireAlarmManager(fireAlarmManager: FireAlarmManager): LifecycleObserver

    @Binds
    @IntoSet
    fun bindInAppReviewObserver(reviewObserver: ReviewObserver): LifecycleObserver

    @Binds
    @IntoSet
    fun bindNpsObserver(npsObserver: NpsObserver): LifecycleObserver

    @Binds
    @IntoSet
    fun bindConnectionBarNetworkStatusReceiver(connectionBarNetworkStatusReceiver: ConnectionBarNetworkStatusReceiver): LifecycleObserver

    @Binds
    fun bindBusinessCardNavigator(activity: HomeActivity): BusinessCardScannerNavigator

    @Binds
    fun settingsNavigator(activity: HomeActivity): SettingsNavigator

    @Binds
    fun homeNavigator(activity: HomeActivity): HomeNavigator

    /**
     * The ViewModelKey keys this map entry by HomeActivityViewModel's class, so the ViewModel map
     * can be looked up with that class.
     */
    @ViewModelKey(HomeActivityViewModel::class)
    @Binds
    @IntoMap
    fun bindHomeActivityViewModel(viewModel: HomeActivityViewModel): ViewModel

}
