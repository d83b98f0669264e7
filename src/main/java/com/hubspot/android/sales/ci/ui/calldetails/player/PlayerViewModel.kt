/*
 * Relays playback requests into one-shot LiveEvent streams that the player UI observes, keeps the
 * current call details in LiveData, and emits a steady status tick. Each PlayerRequest type maps
 * to its own event. FastForward and Rewind send the fixed 10_000 ms step constants, while
 * ChangeSpeed and SeekTo pass along the request's own values. The tick loop runs in
 * viewModelScope, so it ends when the ViewModel is cleared.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor
import com.hubspot.android.sales.ci.ui.calldetails.player.components.FAST_FORWARD_TIME
import com.hubspot.android.sales.ci.ui.calldetails.player.components.REWIND_TIME
import com.hubspot.android.sales.ci.ui.model.CallDetailsUiModel
import com.hubspot.android.sales.ci.utils.PlayerRequest
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlayerViewModel @Inject constructor(
    private val monitor: CallMonitor,
    coroutineSchedulers: CoroutineSchedulers
) : ViewModel() {
    val callDataLD: MutableLiveData<CallDetailsUiModel> = MutableLiveData()

    val playerSeekToLD = LiveEvent<Long>()
    val playerPlayPauseLD = LiveEvent<Unit>()
    val playerRewindLD = LiveEvent<Long>()
    val playerChangeSpeedLD = LiveEvent<Float>()
    val playerFastForwardLD = LiveEvent<Long>()
    val broadcastPlayerStatus: LiveEvent<Unit> = LiveEvent()

    /**
     * A simple tick broadcasted every 333 ms.
     */
    init {
        // This runs on the io dispatcher, off the main thread, so the loop must use postValue.
        // Direct value assignment would fail there. isActive turns false once viewModelScope is
        // cancelled.
        viewModelScope.launch(coroutineSchedulers.io) {
            while (isActive) {
                broadcastPlayerStatus.postValue(Unit)
                delay(333L)
            }
        }
    }

    fun onCallDetailsReceived(callDetailsUiModel: CallDetailsUiModel) {
        // Direct assignment must happen on the main thread. The same applies to every event
        // assignment in onPlayerRequestReceived.
        callDataLD.value = callDetailsUiModel
    }

    fun onPlaybackInBackground() {
        // Only forwards to the monitor and changes no player state here.
        monitor.onPlaybackInBackground()
    }

    /**
     * The when is exhaustive over the five request types. Any fields on FastForward or Rewind are
     * ignored, so both always emit 10_000 ms.
     */
    fun onPlayerRequestReceived(request: PlayerRequest) {
        when (request) {
            is PlayerRequest.FastForward -> {
                playerFastForwardLD.value = FAST_FORWARD_TIME
            }
            is PlayerRequest.PlayPause -> {
                playerPlayPauseLD.value = Unit
            }
            is PlayerRequest.ChangeSpeed -> {
                playerChangeSpeedLD.value = request.speed
            }
            is PlayerRequest.Rewind -> {
                playerRewindLD.value = REWIND_TIME
            }
            is PlayerRequest.SeekTo -> {
                playerSeekToLD.value = request.time
            }
        }
    }
}
