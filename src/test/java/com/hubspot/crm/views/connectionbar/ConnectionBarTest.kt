package com.hubspot.crm.views.connectionbar

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.crm.repositories.DaggerCrmTestGraph
import com.hubspot.android.crm.repositories.connection.ConnectionBarStatus
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

/** Job 45: the connection bar follows the device's connectivity broadcasts. */
@RunWith(RobolectricTestRunner::class)
class ConnectionBarTest {
    private lateinit var auth: AuthTestGraph
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        auth = AuthTestGraph()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        auth.shutdown()
    }

    @Test
    fun barShowsWhileOfflineAndHidesAfterTheConnectionReturns() {
        val bar = DaggerCrmTestGraph.factory().create(auth).globalConnectionBar
        val receiver = ConnectionBarNetworkStatusReceiver(auth.context, bar)
        val statuses = bar.status.test()
        val connectivity = shadowOf(auth.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        receiver.onStart()

        connectivity.clearAllNetworks()
        auth.context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectionBarStatus.NoConnection, statuses.values().last())

        val wifi = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        )
        // The receiver tells networks apart by type name, which the shadow leaves unset.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        auth.context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectionBarStatus.ConnectionRestored, statuses.values().last())

        clock.advanceTimeBy(3, TimeUnit.SECONDS)
        assertEquals(ConnectionBarStatus.Empty, statuses.values().last())
        receiver.onStop()
    }
}
