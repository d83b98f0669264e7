/*
 * Forwards ExoPlayer's playing-state changes as a PlayerStatus.Playing broadcast through the
 * status broadcast manager. Components outside the player can then follow play and pause. No other
 * player event is handled.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components

import android.content.Context
import com.google.android.exoplayer2.Player
import com.hubspot.android.sales.ci.utils.PlayerStatus
import com.hubspot.android.sales.ci.utils.PlayerStatusBroadcastManager
import javax.inject.Inject

class PlayerEventListener @Inject constructor(
    val context: Context,
    val statusBroadcastManager: PlayerStatusBroadcastManager,
) : Player.EventListener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        statusBroadcastManager.sendBroadcast(context, PlayerStatus.Playing(isPlaying))
        super.onIsPlayingChanged(isPlaying)
    }
}
