/*
 * Bundles several resource modules into one Dagger module so a component can include them with a
 * single reference. It declares no bindings of its own.
 */
package com.hubspot.android.api.singletonresources

import com.hubspot.android.api.singletonresources.firealarm.FireAlarmModule
import com.hubspot.android.api.singletonresources.notificationsettings.NotificationSettingsModule
import com.hubspot.android.common.settings.HubSettingsModule
import com.hubspot.android.crm.core.di.CrmNetworkModule
import com.hubspot.android.crm.core.di.FavoritePropertiesModule
import com.hubspot.android.crm.core.di.PropertyRequirementsModule
import dagger.Module

/**
 * Listing a module here brings its bindings into any component that includes this one.
 */
@Module(
    includes = [
        NYTimesRepositoryModule::class,
        CrmNetworkModule::class,
        HubSettingsModule::class,
        NotificationSettingsModule::class,
        PropertyRequirementsModule::class,
        FavoritePropertiesModule::class,
        FireAlarmModule::class
    ]
)
interface SingletonResourcesModule
