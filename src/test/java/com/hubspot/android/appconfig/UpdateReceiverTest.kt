package com.hubspot.android.appconfig

import android.content.Intent
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.home.HomeActivity
import com.hubspot.android.app.splash.SplashActivity
import com.hubspot.android.appconfig.data.cache.AppConfigCache
import com.hubspot.android.network.integration.host.BackendHost
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app update's broadcast reloads the app config from the backend. Here the backend
 * was out of reach while the process started, so the start's own load came back empty.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateReceiverTest {

    @Test
    fun anAppUpdateLoadsTheConfigOverrides() {
        AppStart.installProviders()
        AppStart.idle()
        val stored = File(AppStart.app.filesDir, AppConfigCache.APP_CONFIG_FILENAME)
        assertFalse("the start's load failed", stored.exists())
        System.setProperty(BackendHost.PROPERTY, AppStart.server!!.url)
        AppStart.server!!.appConfig["newInbox"] = "true"

        AppStart.app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(AppStart.app.packageName))

        val config = AppStart.await { stored.takeIf { it.exists() }?.readText()?.takeIf { "newInbox" in it } }
        assertTrue(config, config.contains("\"newInbox\":\"true\""))
    }

    /**
     * With the start's load failed, the splash loads the config itself and waits for it: while the
     * answer is held back it stays, and once the answer comes it opens Home.
     */
    @Test
    fun theSplashWaitsForTheConfigBeforeMovingOn() {
        System.setProperty(BackendHost.PROPERTY, AppStart.server!!.url)
        val hold = CountDownLatch(1)
        AppStart.server!!.appConfigHold = hold

        val reached = AppStart.launch(AppStart.intent(), user = "cora@example.com:config-pass")
        assertEquals(SplashActivity::class.java.name, reached.activity.javaClass.name)

        hold.countDown()
        assertEquals(HomeActivity::class.java.name, AppStart.next()!!.javaClass.name)
    }

    /** Each test's process starts with the backend out of reach again, and no answer held back. */
    @After
    fun backendOutOfReach() {
        AppStart.server!!.appConfigHold?.countDown()
        System.setProperty(BackendHost.PROPERTY, closed)
    }

    companion object {
        private lateinit var closed: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            AppStart.startBackend()
            // A port nothing listens on: the process starts with the backend out of reach.
            val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
            closed = "http://127.0.0.1:$port/"
            System.setProperty(BackendHost.PROPERTY, closed)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
