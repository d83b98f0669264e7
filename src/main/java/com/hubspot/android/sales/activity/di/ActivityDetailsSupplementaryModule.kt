/*
 * Binds ActivityDetailsActivity to Activity, so dependencies that request a plain Activity receive
 * this screen.
 */
package com.hubspot.android.sales.activity.di

import android.app.Activity

import com.hubspot.android.sales.activity.ui.activity.ActivityDetailsActivity

import dagger.Binds
import dagger.Module

@Module
@Suppress("UNUSED")
interface ActivityDetailsSupplementaryModule {
    @Binds
    fun bindActivity(activity: ActivityDetailsActivity): Activity
}
