package com.hubspot.android.sales.ci.ui.calldetails.playercontrol

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PLAYER_DEFAULT_SPEED
import com.hubspot.android.sales.ci.ui.calldetails.playercontrol.model.PlayerSpeed
import com.hubspot.android.sales.ci.utils.PlayerRequest
import javax.inject.Inject

class PlayerControlViewModel @Inject constructor(
    val monitor: CallMonitor
) : ViewModel() {

    private var currentSpeed = PLAYER_DEFAULT_SPEED

    // -- Outputs --
    // Keep the current playing status
    val isPlayingLD = MutableLiveData<Boolean>()
    // Declare the text that represents the speed
    val currentSpeedLD = MutableLiveData<String>()

    // -- Events --
    /**
     * Requests sent to the player when the control buttons here are pressed.
     */
    val playerRequestLD = LiveEvent<PlayerRequest>()
    /**
     * Opens the speed picker with all available speeds, each paired with
     * a boolean saying if it is currently selected.
     */
    val openSpeedPickerLD = LiveEvent<List<Pair<PlayerSpeed, Boolean>>>()

    // Initialize the view
    init {
        updateSpeedView()
        // Starts as playing until the first status broadcast says otherwise.
        isPlayingLD.value = true
    }

    fun onPlayPauseClicked() {
        monitorPlayPauseClicked()
        playerRequestLD.value = PlayerRequest.PlayPause
    }

    /**
     * isPlayingLD changes only through onPlayStatusReceived, so it still holds the state before
     * this click. Playing means the click is a pause.
     */
    private fun monitorPlayPauseClicked() =
        if (isPlayingLD.value == true) monitor.onPlayerPauseClicked(true)
        else monitor.onPlayerPlayClicked(true)

    fun onRewindClicked() {
        monitor.onPlayerRewindClicked(true)
        playerRequestLD.value = PlayerRequest.Rewind
    }

    fun onFastForwardClicked() {
        monitor.onPlayerFastForwardClicked(true)
        playerRequestLD.value = PlayerRequest.FastForward
    }

    fun onPlayStatusReceived(playing: Boolean) {
        isPlayingLD.value = playing
    }

    fun onSpeedClicked() {
        // Follows PlayerSpeed declaration order, and the fragment relies on that order to turn a
        // picked index back into a speed. Only the entry equal to currentSpeed is marked true.
        openSpeedPickerLD.value = PlayerSpeed.values().map { it to (it == currentSpeed) }
    }

    fun onSpeedSelected(item: PlayerSpeed) {
        // Stored first so the request, the label and the monitor all use the new speed.
        currentSpeed = item
        playerRequestLD.value = PlayerRequest.ChangeSpeed(speed = currentSpeed.speed)
        updateSpeedView()
        monitor.onPlayerSpeedSelected(currentSpeed)
    }

    private fun updateSpeedView() {
        currentSpeedLD.value = currentSpeed.text
    }
}
