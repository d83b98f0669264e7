/*
 * Extends ExoPlayer's default control dispatcher with 10-second seek steps. It reports each
 * fast-forward and rewind tap to the call monitor before the default seek runs.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components

import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor
import javax.inject.Inject

class CustomControlDispatcher @Inject constructor(
    val monitor: CallMonitor,
) : DefaultControlDispatcher(FAST_FORWARD_TIME, REWIND_TIME) {
    override fun dispatchFastForward(player: Player): Boolean {
        // The monitor is notified before the seek, whatever the seek's return value.
        monitor.onPlayerFastForwardClicked(false)
        return super.dispatchFastForward(player)
    }

    override fun dispatchRewind(player: Player): Boolean {
        monitor.onPlayerRewindClicked(false)
        return super.dispatchRewind(player)
    }
}
