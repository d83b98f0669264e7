/*
 * Anvil merges this module into the SessionScope component, which installs the activity injectors
 * there.
 */
package com.hubspot.android.sales.activity.di

import com.hubspot.android.auth.SessionScope
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

@ContributesTo(SessionScope::class)
@Module(includes = [ActivityStreamActivityModule::class])
class ActivityStreamPublicActivityModule
