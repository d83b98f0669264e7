/*
 * Exposes the activity as a plain Activity and as the fragment's navigator inside its
 * subcomponent.
 */
package com.hubspot.android.auth.ui.accountselection

import android.app.Activity

import dagger.Binds
import dagger.Module

@Module
interface AccountSelectionActivitySupplementaryModule {

    @Binds
    fun bindsActivity(activity: AccountSelectionActivity): Activity

    @Binds
    fun loginFlowNavigator(activity: AccountSelectionActivity): AccountSelectionFragment.AccountSelectionNavigator
}
