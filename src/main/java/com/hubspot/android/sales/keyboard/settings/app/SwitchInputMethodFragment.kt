/*
 * Lets the user open the system keyboard picker from a settings screen, and tells the hosting
 * activity when this keyboard becomes selected. A click goes to the view model, which emits a
 * one-shot event; the fragment answers that event by showing the picker. While the fragment is
 * resumed, a receiver listens for input-method-changed broadcasts and asks the view model to check
 * the selection. A positive check emits a second event that refreshes the activity.
 */
package com.hubspot.android.sales.keyboard.settings.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.sales.keyboard.R
import com.hubspot.android.sales.keyboard.databinding.FragmentSwitchInputMethodBinding
import com.hubspot.android.sales.keyboard.util.InputMethodSwitcher
import javax.inject.Inject

class SwitchInputMethodFragment : HsFragment<SwitchInputMethodViewModel>(R.layout.fragment_switch_input_method) {

    @Inject
    lateinit var inputMethodSwitcher: InputMethodSwitcher

    private val binding by autoCleared { FragmentSwitchInputMethodBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // setupViewModel and setupView both read viewModel, so it must be assigned before they
        // run.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SwitchInputMethodViewModel::class.java)
        setupViewModel()
        setupView()
    }

    private fun setupViewModel() {
        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so no picker or
        // refresh runs against a dead view.
        viewModel.observeShowSwitchInputMethod().observe(viewLifecycleOwner) {
            openKeyboardSelectorDialog()
        }
        viewModel.observeKeyboardSelected().observe(viewLifecycleOwner) {
            onKeyboardSelected()
        }
    }

    private fun setupView() {
        binding.settingsSwitchInputMethod.setOnClickListener {
            viewModel.onSwitchKeyboardClicked()
        }
    }

    private fun openKeyboardSelectorDialog() {
        inputMethodSwitcher.showInputMethodPicker(requireContext())
    }

    private fun onKeyboardSelected() {
        (activity as? KeyboardSettingsActivity)?.updateState()
    }

    override fun onResume() {
        super.onResume()
        registerReceiver()
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver()
    }

    private fun registerReceiver() {
        // Each registration here is paired with onPause, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        requireContext().registerReceiver(inputMethodReceiver, IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED))
    }

    private val inputMethodReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.onInputMethodChanged()
        }
    }

    private fun unregisterReceiver() {
        requireContext().unregisterReceiver(inputMethodReceiver)
    }
}
