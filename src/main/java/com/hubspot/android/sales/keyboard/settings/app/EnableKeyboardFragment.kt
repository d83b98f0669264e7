/*
 * Screen that asks the user to enable the keyboard. Once the session loads, it gets its view model
 * and then wires observers and click listeners. Button taps go to the view model, which posts
 * events back. The fragment turns those events into side effects: it opens the system input-method
 * settings or opens the privacy article in a browser.
 */
package com.hubspot.android.sales.keyboard.settings.app

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.sales.keyboard.R
import com.hubspot.android.sales.keyboard.databinding.FragmentEnableKeyboardBinding
import com.hubspot.util.extensions.openBrowserWithURL

class EnableKeyboardFragment :
    HsFragment<EnableKeyboardViewModel>(R.layout.fragment_enable_keyboard) {

    private val binding
            by autoCleared { FragmentEnableKeyboardBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The view model must be assigned before setupViewModel and setupView, because both use
        // it.
        viewModel = ViewModelProvider(this, viewModelFactory)[EnableKeyboardViewModel::class.java]

        setupViewModel()
        setupView()
    }

    private fun setupViewModel() {
        viewModel.run {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
            // even if the fragment instance remains.
            observeNavigateToEnableKeyboardScreen().observe(viewLifecycleOwner) {
                openEnableKeyboardScreen()
            }

            observeOpenPrivacyLink().observe(viewLifecycleOwner) {
                openPrivacyLink(it)
            }
        }
    }

    private fun setupView() {
        binding.settingsAddHubSpotKeyboardButton.setOnClickListener { viewModel.onAddKeyboardClicked() }
        binding.privacyLink.setOnClickListener { viewModel.onPrivacyLinkClicked() }
    }

    private fun openEnableKeyboardScreen() {
        // FLAG_ACTIVITY_NEW_TASK starts the system input-method settings screen as its own task.
        startActivity(
            Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        )
    }

    private fun openPrivacyLink(url: String) {
        // When the fragment is detached, context is null and no browser opens.
        context?.openBrowserWithURL(url)
    }
}
