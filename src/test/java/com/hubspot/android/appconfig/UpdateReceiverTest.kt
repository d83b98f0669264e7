package com.hubspot.android.appconfig

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.google.gson.Gson
import com.hubspot.android.appconfig.data.cache.AppConfigCache
import com.hubspot.android.appconfig.data.cache.FileStorage
import com.hubspot.android.appconfig.data.repository.AppConfigRepository
import com.hubspot.android.appconfig.di.AppConfigInternalModule
import com.hubspot.android.appconfig.domain.usecase.DefaultLoadAppConfigUseCase
import com.hubspot.android.appconfig.integration.domain.model.AppConfigParameters
import com.hubspot.android.appconfig.util.AppConfigMonitor
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTaskReport
import com.hubspot.android.network.di.NetworkModule
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.host.BackendHost
import com.hubspot.testing.InjectingTestApp
import java.io.File
import java.io.Reader
import java.io.Writer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 14: after an app update the receiver reloads the app config from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class UpdateReceiverTest {

    @Test
    fun anAppUpdateReloadsTheConfigOverrides() {
        val server = BackendServer().start()
        System.setProperty(BackendHost.PROPERTY, server.url)
        try {
            server.appConfig["newInbox"] = "true"
            val app = RuntimeEnvironment.getApplication() as InjectingTestApp
            val gson = Gson()
            val retrofit = NetworkModule().provideHubSpotAppRetrofit(
                gson, Environment.PROD,
                OkHttpClient.Builder().dns(BackendHost.Resolver).addInterceptor(BackendHost.SchemeInterceptor).build()
            )
            val files = object : FileStorage {
                override suspend fun openFileForReading(name: String): Reader = File(app.filesDir, name).reader()
                override suspend fun openFileForWriting(name: String): Writer = File(app.filesDir, name).writer()
            }
            val monitor = object : MonitoringLogger {
                override fun logError(throwable: Throwable, systemTaskReport: SystemTaskReport) = Unit
                override fun logSystemTask(systemTaskReport: SystemTaskReport) = Unit
            }
            val appConfig = DefaultAppConfig(gson)
            val useCase = DefaultLoadAppConfigUseCase(
                AppConfigRepository(
                    AppConfigInternalModule.provideAppConfigClient(retrofit), AppConfigCache(gson, files),
                    AppConfigParameters("2.149.0", "35", "en_US", "PROD"), appConfig, AppConfigMonitor(monitor)
                )
            )
            app.injectors[UpdateReceiver::class.java] = {
                UpdateReceiver_MembersInjector.injectLoadAppConfigUseCase(it as UpdateReceiver, useCase)
            }

            app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
            shadowOf(Looper.getMainLooper()).idle()
            val deadline = System.currentTimeMillis() + 20_000
            while (appConfig.overrides == null && System.currentTimeMillis() < deadline) Thread.sleep(50)

            assertEquals(true, appConfig.get("newInbox", false, Boolean::class))
        } finally {
            System.clearProperty(BackendHost.PROPERTY)
            server.shutdown()
        }
    }
}
