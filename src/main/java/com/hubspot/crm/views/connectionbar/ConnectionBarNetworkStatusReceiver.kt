/*
 * Reports device connectivity to the GlobalConnectionBar while the owning lifecycle is started.
 * onStart registers this receiver on the application context for connectivity broadcasts, and
 * onStop unregisters it, so the calls must alternate. Each broadcast checks all network infos and
 * calls either networkLost or networkConnected.
 */
package com.hubspot.crm.views.connectionbar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.hubspot.android.crm.repositories.connection.GlobalConnectionBar
import javax.inject.Inject

class ConnectionBarNetworkStatusReceiver @Inject constructor(
	private val applicationContext: Context,
	private val globalConnectionBar: GlobalConnectionBar
) : BroadcastReceiver(), LifecycleObserver {
	override fun onReceive(context: Context, intent: Intent) {
		// The context passed to the broadcast is used here, not the injected one, so it works
		// whichever context delivers it.
		val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val activeNetwork = cm.allNetworkInfo

		// Offline means no Wi-Fi or mobile network is connected or connecting, with type names
		// compared case-insensitively; any other network type counts as offline.
		val isNetworkOffline = activeNetwork.none {
			(it.typeName.equals("WIFI", ignoreCase = true) ||
				it.typeName.equals("MOBILE", ignoreCase = true)) &&
				//connected or connecting
				it.isConnectedOrConnecting
		}

		if (isNetworkOffline) globalConnectionBar.networkLost()
		else globalConnectionBar.networkConnected()
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	fun onStart() {
		applicationContext.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	fun onStop() {
		// Unregistering a receiver that is not registered throws IllegalArgumentException, so this
		// needs a matching earlier onStart.
		applicationContext.unregisterReceiver(this)
	}
}
