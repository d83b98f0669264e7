/*
 * Supplies app-wide Singleton bindings: the application object under its framework and session
 * interfaces, plus shared helpers such as preferences, monitoring, phone number parsing, the cache
 * directory and app config. The abstract @Binds methods map HubspotOneApp to several types, while
 * the companion's @Provides methods build values from the bound Context, so most of these helpers
 * depend on the Context binding defined here.
 */
package com.hubspot.android.api.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

import com.hubspot.android.api.DefaultCrmNavigation
import com.hubspot.android.app.HubspotOneApp
import com.hubspot.android.app.monitoring.AppMonitoringLogger
import com.hubspot.android.appconfig.integration.domain.model.AppConfigParameters
import com.hubspot.android.auth.SessionComponentManager
import com.hubspot.android.auth.SessionProvider
import com.hubspot.android.auth.models.Session
import com.hubspot.android.conversations.integration.inter.CrmNavigation
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.network.integration.BuildInfo
import com.hubspot.android.network.integration.DeviceInfo
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.util.currentLanguage
import com.hubspot.android.util.SupportedLanguage
import com.newrelic.agent.android.NewRelic
import com.squareup.anvil.annotations.ContributesTo

import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.io.File

import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
abstract class AppModule(val application: Application) {

    @Binds
    abstract fun bindsApplication(application: HubspotOneApp): Application

    /**
     * Any Context injected from this component is the HubspotOneApp instance, so the helpers below
     * that take a Context get the application.
     */
    @Binds
    abstract fun bindsContext(application: HubspotOneApp): Context

    /**
     * Lets code inject Optional<Session>, which stays empty unless some binding for Session exists
     * in the component.
     */
    @BindsOptionalOf
    abstract fun bindsOptionalSession(): Session

    @Binds
    abstract fun bindsSessionComponentManager(application: HubspotOneApp): SessionComponentManager

    @Binds
    abstract fun bindsSessionProvider(application: HubspotOneApp): SessionProvider

    companion object {
        /**
         * Renaming this would make the app read a different preferences file and leave earlier
         * stored values behind.
         */
        const val PREFERENCES_NAME = "com.hubspot.android.SharedPreferencesState"

        @Provides
        fun provideSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }

        @Provides
        @Singleton
        fun provideNewRelic(): NewRelic =
            NewRelic.withApplicationToken("YOUR_NEW_RELIC_APP_TOKEN")

        @Provides
        @Singleton
        fun provideMonitoringLogger(): MonitoringLogger = AppMonitoringLogger()

        /**
         * Unscoped, so every injection calls createInstance again.
         */
        @Provides
        fun providesPhoneNumberUtil(context: Context): PhoneNumberUtil {
            return PhoneNumberUtil.createInstance(context)
        }

        @Provides
        fun providesPackageManager(context: Context): PackageManager {
            return context.packageManager
        }

        /**
         * This is an unqualified File binding, so any plain File injection receives the cache
         * directory.
         */
        @Provides
        fun provideFile(context: Context): File {
            // Context.cacheDir should always be non-null
            return context.cacheDir
        }

        @Provides
        fun provideConversationsDelegate(crmNavigator: CrmNavigator): CrmNavigation {
            return DefaultCrmNavigation(crmNavigator)
        }

        /**
         * environment is sent as the Environment's name, while appVersion and osVersion come
         * straight from the build and device info.
         */
        @Provides
        fun provideAppConfigParameters(buildInfo: BuildInfo, deviceInfo: DeviceInfo, environment: Environment): AppConfigParameters {
            // locale is the language identifier, for example "pt_br", not the enum name.
            return AppConfigParameters(
                appVersion = buildInfo.versionName,
                osVersion = deviceInfo.osVersion,
                locale = currentLanguage.identifier,
                environment = environment.name
            )
        }

        /**
         * Exposes currentLanguage from com.hubspot.android.util as an injectable
         * SupportedLanguage.
         */
        @Provides
        fun provideCurrentLanguage(): SupportedLanguage {
            return currentLanguage
        }
    }
}
