/*
 * Hosts the call player view and applies the view model's commands to it. LiveData streams for
 * seek, play/pause, fast-forward, rewind, speed and status each act on whatever player is attached
 * to the view. Playback runs in a notification service that is both bound and started, and the
 * call model reaches it as an intent extra. Incoming call details and broadcast player requests go
 * through the view model rather than straight to the player.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.Player
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.sales.ci.R
import com.hubspot.android.sales.ci.databinding.FragmentPlayerBinding
import com.hubspot.android.sales.ci.ui.calldetails.common.PlayerStatusSharedViewModel
import com.hubspot.android.sales.ci.ui.calldetails.player.components.CallDetailsServiceConnection
import com.hubspot.android.sales.ci.ui.calldetails.player.components.CustomControlDispatcher
import com.hubspot.android.sales.ci.ui.calldetails.player.components.fastForward
import com.hubspot.android.sales.ci.ui.calldetails.player.components.rewind
import com.hubspot.android.sales.ci.ui.calldetails.player.components.setSpeed
import com.hubspot.android.sales.ci.ui.calldetails.player.components.togglePlay
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationService
import com.hubspot.android.sales.ci.ui.model.CallDetailsUiModel
import com.hubspot.android.sales.ci.utils.PlayerRequestBroadcastManager

import javax.inject.Inject

class PlayerFragment : HsFragment<PlayerViewModel>(R.layout.fragment_player) {

    /**
     * Created lazily from requireView(), so it must only be read while the fragment has a view.
     */
    private val binding: FragmentPlayerBinding by autoCleared { FragmentPlayerBinding.bind(requireView()) }
    /**
     * Scoped to the activity, so other fragments in the same activity see the reported position.
     */
    private val playerStatusViewModel: PlayerStatusSharedViewModel by activityViewModels()

    @Inject
    lateinit var customControlDispatcher: CustomControlDispatcher

    @Inject
    lateinit var connection: CallDetailsServiceConnection

    @Inject
    lateinit var playerRequestBroadcastManager: PlayerRequestBroadcastManager

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        // viewModel is assigned before the setup calls because each of them dereferences it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PlayerViewModel::class.java)
        setupViews()
        setupObservables()
        setupBroadcastObserver(view.context)
    }

    fun setCallDetails(callDetailsUiModel: CallDetailsUiModel) {
        // Relies on viewModel having been set in onSessionLoaded. The service is started only when
        // callDataLD then emits.
        viewModel.onCallDetailsReceived(callDetailsUiModel)
    }

    private fun setupViews() {
        setupVideoPlayer()
    }

    private fun setupVideoPlayer() {
        binding.videoPlayer.setControlDispatcher(customControlDispatcher)
    }

    private fun setupObservables() {
        viewModel.callDataLD.observe(viewLifecycleOwner, ::updateViews)
        viewModel.playerSeekToLD.observe(viewLifecycleOwner, ::playerSeekTo)
        // The emitted value is ignored; each emission flips between play and pause.
        viewModel.playerPlayPauseLD.observe(viewLifecycleOwner, { togglePlay() })
        viewModel.playerFastForwardLD.observe(viewLifecycleOwner, ::playerFastForward)
        viewModel.playerRewindLD.observe(viewLifecycleOwner, ::playerRewind)
        viewModel.playerChangeSpeedLD.observe(viewLifecycleOwner, ::playerChangeSpeed)
        viewModel.broadcastPlayerStatus.observe(viewLifecycleOwner, {
            broadcastPlayerStatus()
        })
    }

    private fun broadcastPlayerStatus() {
        // Nothing is reported until a player is attached to the view.
        val currentPosition = binding.videoPlayer.player?.currentPosition ?: return
        playerStatusViewModel.onPositionChanged(currentPosition)
    }

    private fun setupBroadcastObserver(context: Context) {
        // This is tied to the fragment's lifecycle, not viewLifecycleOwner like the LiveData
        // observers.
        playerRequestBroadcastManager.observeBroadcast(context, lifecycle) { playerRequest ->
            viewModel.onPlayerRequestReceived(playerRequest)
        }
    }

    private fun updateViews(callDetailsUiModel: CallDetailsUiModel) {
        startVideoPlayer(callDetailsUiModel)
    }

    private fun startVideoPlayer(callDetailsUiModel: CallDetailsUiModel) {
        val mIntent = Intent(requireContext(), PlayerNotificationService::class.java)
        mIntent.putExtra("CALL_DETAILS_EXTRA", callDetailsUiModel)
        // The connection gets the binding before bindService, so it already has the binding when
        // the connection callback runs.
        connection.attachBinding(binding)
        requireActivity().bindService(mIntent, connection, Context.BIND_AUTO_CREATE)
        // Starting as well as binding keeps the service alive after the fragment unbinds, so
        // playback can go on in the background.
        requireActivity().startService(mIntent)
    }

    private fun playerFastForward(time: Long) {
        binding.videoPlayer.player?.fastForward(time)
    }

    private fun playerRewind(time: Long) {
        binding.videoPlayer.player?.rewind(time)
    }

    private fun playerChangeSpeed(speed: Float) {
        binding.videoPlayer.player?.setSpeed(speed)
    }

    private fun togglePlay() {
        binding.videoPlayer.player?.togglePlay()
    }

    private fun playerSeekTo(time: Long) {
        binding.videoPlayer.player?.seekTo(time)
    }

    override fun onDestroyView() {
        // The binding is detached first, so the connection drops it before the view is destroyed.
        connection.detachBinding()
        // unbindService throws if the connection is not bound, hence the check.
        if (connection.isServiceConnected) {
            requireActivity().unbindService(connection)
        }

        // This only unlinks the view from the player; the player itself is not released here.
        binding.videoPlayer.player = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Background playback is reported only when audio is actually playing at the moment of
        // pausing.
        if (binding.videoPlayer.player?.isPlaying == true) {
            viewModel.onPlaybackInBackground()
        }

        super.onPause()
    }
}
