/*
 * Hosts the owner list and hands the tapped owner back to the calling activity. Once the session
 * loads it builds the view model, wires the toolbar, list, search bar and empty-state panel, then
 * observes owners: each emitted list goes to OwnerPickerAdapter and decides whether the panel
 * shows. Search text reaches the view model, typed or through a voice result delivered to
 * onActivityResult.
 */
package com.hubspot.crm.picker.owner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.auth.integration.model.Owner
import com.hubspot.android.crm.picker.R
import com.hubspot.android.crm.picker.databinding.FragmentOwnerPickerBinding
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderDividerItem
import com.hubspot.uicomponents.search.VoiceSearchHelper
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.string.ViewString
import io.reactivex.disposables.CompositeDisposable

class OwnerPickerFragment : HsFragment<OwnerPickerViewModel>(R.layout.fragment_owner_picker) {
    private val voiceSearchHelper: VoiceSearchHelper.FragmentVoiceSearchHelper = VoiceSearchHelper.FragmentVoiceSearchHelper(this)
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Built from requireView(), so it can only be read while the fragment has a view.
     */
    private val binding: FragmentOwnerPickerBinding by autoCleared { FragmentOwnerPickerBinding.bind(requireView()) }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The helper returns true when it consumed the result; any other result goes to the
        // default handling.
        if (!voiceSearchHelper.handleVoiceSearchResult(data, requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Assigned first because setUpSearch and observeOwners call into viewModel; setUpList runs
        // before observeOwners so the adapter exists when the first list arrives.
        viewModel = ViewModelProvider(this, viewModelFactory)[OwnerPickerViewModel::class.java]
        setUpToolbar()
        setUpList()
        setUpSearch()
        setUpStatusPanel()
        observeOwners()
    }

    private fun setUpToolbar() {
        // Finishing without setResult leaves the caller with the default canceled result.
        binding.toolbar.setNavigationOnClickListener { v: View? -> requireActivity().finish() }
    }

    private fun setUpList() {
        binding.ownerPickerList.also{
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
            it.adapter = OwnerPickerAdapter { owner -> handleOwnerSelection(owner) }
            // Added after the adapter is set, because the decoration reads header flags and titles
            // from it.
            it.addItemDecoration(StickyHeaderDividerItem(it.context, it.adapter as StickyHeaderCallbacks))
        }
    }

    private fun setUpSearch() {
        val promptText = getString(R.string.crm_core_picker_users_search)
        voiceSearchHelper.initiateVoiceSearchPrompt = (promptText)

        binding.searchBar.also{
            it.hint = promptText
            it.showVoiceSearch = (true)
            it.voiceSearchHelper = (voiceSearchHelper)
            it.inputChangeAction = { input -> viewModel.onSearchChanged(input) }
        }
    }

    private fun setUpStatusPanel() {
        binding.ownerPickerStatusPanel.setup(
            StatusPanelView.StatusPanelConfig(
                R.drawable.illustration_no_result, ViewString.ResourceString(R.string.crm_core_picker_users_none)
            )
        )
    }

    private fun observeOwners() {
        // If the adapter is not an OwnerPickerAdapter the list stays as it is, but the panel still
        // follows whether owners is empty.
        viewModel.observeOwners().observe(viewLifecycleOwner) { owners ->
            (binding.ownerPickerList.adapter as? OwnerPickerAdapter)?.submitList(owners)

            binding.ownerPickerStatusPanel.also {
                if (owners.isEmpty()) {
                    it.show()
                } else {
                    it.hide()
                }
            }
        }
    }

    /**
     * The owner goes into the result Intent under "SelectedOwnerId" before finish, so the caller
     * receives RESULT_OK with it.
     */
    private fun handleOwnerSelection(owner: Owner) {
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, Intent().also{
            it.putExtra("SelectedOwnerId", owner)
        })
        activity.finish()
    }
}
