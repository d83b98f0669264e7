/*
 * Wires the playback control buttons to PlayerControlViewModel, draws its play state and speed
 * text, and relays its request events to the player as broadcasts. Taps go to the view model,
 * which emits PlayerRequest events that this fragment sends out through
 * PlayerRequestBroadcastManager. Play status broadcasts from the player flow back through
 * PlayerStatusBroadcastManager into the view model, which updates the play/pause icon.
 */
package com.hubspot.android.sales.ci.ui.calldetails.playercontrol

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.sales.ci.R
import com.hubspot.android.sales.ci.databinding.FragmentPlayerControlBinding
import com.hubspot.android.sales.ci.ui.calldetails.playercontrol.model.PlayerSpeed
import com.hubspot.android.sales.ci.utils.PlayerRequest
import com.hubspot.android.sales.ci.utils.PlayerRequestBroadcastManager
import com.hubspot.android.sales.ci.utils.PlayerStatus
import com.hubspot.android.sales.ci.utils.PlayerStatusBroadcastManager
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.uicomponents.bottomsheet.simplelist.SimplePickerBottomSheetFragment
import javax.inject.Inject

class PlayerControlFragment : HsFragment<PlayerControlViewModel>(R.layout.fragment_player_control) {

    @Inject lateinit var playerRequest: PlayerRequestBroadcastManager
    @Inject lateinit var playerStatus: PlayerStatusBroadcastManager

    /**
     * Bound from requireView(), so it can only be read once the fragment's view exists.
     */
    private val binding by autoCleared { FragmentPlayerControlBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        // Assigned before the setup calls because each of them reads viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PlayerControlViewModel::class.java)
        setupViews()
        setupObservables()
        setupBroadcastObserver(view.context)
    }

    private fun setupViews() = with(binding) {
        playPause.setOnClickListener { viewModel.onPlayPauseClicked() }
        rewind.setOnClickListener { viewModel.onRewindClicked() }
        fastForward.setOnClickListener { viewModel.onFastForwardClicked() }
        speed.setOnClickListener { viewModel.onSpeedClicked() }
    }

    private fun setupObservables() {
        // Observing with viewLifecycleOwner keeps UI updates tied to the current view rather than
        // the fragment instance.
        viewModel.isPlayingLD.observe(viewLifecycleOwner) {
            updatePlayingStatus(it)
        }
        viewModel.currentSpeedLD.observe(viewLifecycleOwner) {
            updateCurrentSpeed(it)
        }
        viewModel.playerRequestLD.observe(viewLifecycleOwner) {
            sendPlayerRequest(it)
        }
        viewModel.openSpeedPickerLD.observe(viewLifecycleOwner) {
            openSpeedPicker(it)
        }
    }

    private fun setupBroadcastObserver(context: Context) {
        // Only PlayerStatus.Playing changes state here; every other status type is ignored.
        playerStatus.observeBroadcast(context, lifecycle) { request ->
            if (request is PlayerStatus.Playing) {
                viewModel.onPlayStatusReceived(request.isPlaying)
            }
        }
    }

    private fun openSpeedPicker(speedList: List<Pair<PlayerSpeed, Boolean>>) {
        // Each item's id is its list index, so the picker callback can map back into speedList;
        // e.g. the third speed gets id 2, and choosing it selects speedList[2].first.
        val list = speedList.mapIndexed { index, pair ->
            OptionListBottomSheetItem(
                index.toLong(),
                pair.first.text,
                selected = pair.second
            )
        }

        SimplePickerBottomSheetFragment.show(
            childFragmentManager,
            list,
            R.string.sales_conversationIntelligence_callDetails_playbackSpeed
        ) { item, _ ->
            viewModel.onSpeedSelected(speedList[item.id.toInt()].first)
        }
    }

    private fun sendPlayerRequest(request: PlayerRequest) {
        // requireContext() throws if the fragment is no longer attached when the event arrives.
        playerRequest.sendBroadcast(requireContext(), request)
    }

    private fun updateCurrentSpeed(text: String) {
        binding.speed.text = text
    }

    private fun updatePlayingStatus(playing: Boolean) {
        // The icon shows the action a tap will take: pause while playing, play otherwise.
        binding.playPause.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    }

    companion object {
        fun newInstance() = PlayerControlFragment()
    }
}
