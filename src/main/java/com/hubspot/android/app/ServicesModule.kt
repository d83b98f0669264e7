/*
 * Dagger module that only includes the Firebase messaging service bindings.
 */
package com.hubspot.android.app

import com.hubspot.android.app.push.HsFirebaseMessagingServiceModule

import dagger.Module

@Module(includes = [HsFirebaseMessagingServiceModule::class])
interface ServicesModule
