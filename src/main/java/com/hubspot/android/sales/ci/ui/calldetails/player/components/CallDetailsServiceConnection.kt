/*
 * Connects a bound player service to the fragment's video view. On connect, if the binder is the
 * player service's binder, its ExoPlayer instance is handed to the view; on disconnect, the view's
 * player is cleared. A binding must be attached before connection for the player to be set.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.hubspot.android.sales.ci.databinding.FragmentPlayerBinding
import javax.inject.Inject

class CallDetailsServiceConnection @Inject constructor() : ServiceConnection {

    var isServiceConnected: Boolean = false
        private set
    /**
     * Nullable so the connection can outlive the view; detachBinding drops the reference.
     */
    private var binding: FragmentPlayerBinding? = null

    override fun onServiceDisconnected(name: ComponentName?) {
        isServiceConnected = false
        binding?.videoPlayer?.player = null
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        isServiceConnected = true
        // The connected flag is set even when the binder is of another type and no player gets
        // attached.
        if (service is PlayerNotificationService.PlayerServiceBinder) {
            binding?.videoPlayer?.player = service.getExoPlayerInstance()
        }
    }

    fun attachBinding(binding: FragmentPlayerBinding) {
        this.binding = binding
    }

    fun detachBinding() {
        this.binding = null
    }
}
