/*
 * Fakes the network going away and coming back on an open contact record. It swaps the shadow
 * ConnectivityManager's active network, then broadcasts CONNECTIVITY_ACTION. The new state is set
 * before each broadcast, so it is already in place when the broadcast is delivered.
 */
package com.hubspot.crm.views.connectionbar

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** On an open record, the device going offline shows the offline message, and coming back the online one. */
@RunWith(RobolectricTestRunner::class)
class ConnectionBarTest {

    @Test
    fun anOpenRecordTellsWhenTheConnectionIsLostAndRegained() {
        RecordScreen.signIn()
        // The contact is created in the backend store first, so the record screen has a record to
        // load.
        val contact = AppStart.server!!.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee"))
        val record = RecordScreen.open("contact", contact.id)
        val connectivity = shadowOf(AppStart.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

        // A null active network stands for a device with no connection.
        connectivity.setActiveNetworkInfo(null)
        AppStart.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        RecordScreen.awaitTexts(record.window.decorView, "No internet connection")

        // This is a connected Wi-Fi network, with subtype 0 and marked available.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
        ))
        AppStart.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        RecordScreen.awaitTexts(record.window.decorView, "Connected to the internet")
    }

    companion object {
        /**
         * The backend stays up for the whole class, across its tests.
         */
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
