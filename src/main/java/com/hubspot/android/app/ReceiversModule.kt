/*
 * Dagger module that only includes the notification action receiver bindings.
 */
package com.hubspot.android.app

import com.hubspot.android.app.push.NotificationActionReceiverModule

import dagger.Module

@Module(includes = [NotificationActionReceiverModule::class])
interface ReceiversModule
