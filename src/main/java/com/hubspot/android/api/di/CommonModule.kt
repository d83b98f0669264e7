/*
 * Supplies app-wide Dagger bindings: build and device metadata, an app version parsed from that
 * build metadata, Retrofit-backed network clients, and coroutine dispatchers. The BuildInfo from
 * provideBuildInfo feeds provideAppVersion, so the version string is set in one place. The client
 * providers need a Retrofit binding elsewhere in the component.
 */
package com.hubspot.android.api.di

import android.os.Build
import com.hubspot.android.BuildConfig
import com.hubspot.android.auth.integration.model.AppVersion
import com.hubspot.android.crm.network.contact.importer.ContactImportClient
import com.hubspot.android.crm.network.properties.PropertiesClient
import com.hubspot.android.network.integration.BuildInfo
import com.hubspot.android.network.integration.DeviceInfo
import com.hubspot.util.coroutines.CoroutineSchedulers
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import retrofit2.Retrofit

@Module
open class CommonModule {

    @Provides
    fun provideBuildInfo(): BuildInfo = BuildInfo(
        debug = "release" != "release",
        versionName = "2.149.0",
        versionCode = BuildConfig.VERSION_CODE
    )

    @Provides
    fun provideDeviceInfo(): DeviceInfo = DeviceInfo(
        osVersion = Build.VERSION.RELEASE
    )

    @Provides
    fun provideAppVersion(buildInfo: BuildInfo): AppVersion = AppVersion.fromString(buildInfo.versionName)

    @Provides
    fun providePropertiesClient(retrofit: Retrofit): PropertiesClient {
        // Retrofit generates the implementation from the annotated interface at runtime.
        return retrofit.create(PropertiesClient::class.java)
    }

    @Provides
    fun provideContactImportClient(retrofit: Retrofit): ContactImportClient {
        return retrofit.create(ContactImportClient::class.java)
    }

    @Provides
    fun provideCoroutineSchedulers() =
        CoroutineSchedulers(
            Schedulers.io().asCoroutineDispatcher(),
            Schedulers.computation().asCoroutineDispatcher()
        )

}
