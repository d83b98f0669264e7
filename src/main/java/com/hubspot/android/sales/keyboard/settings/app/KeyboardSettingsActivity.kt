/*
 * Hosts the keyboard setup flow. It inflates its layout once the session loads, obtains the view
 * model and observes the settings mode. On each onResume it asks the view model to recompute the
 * mode, and the fragment for that mode replaces the container content. Returning from system
 * settings therefore moves the user to the step that matches the keyboard's current state.
 */
package com.hubspot.android.sales.keyboard.settings.app

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.sales.keyboard.R
import com.hubspot.android.sales.keyboard.databinding.ActivityKeyboardSettingsBinding
import com.hubspot.android.sales.keyboard.settings.app.KeyboardSettingsViewModel.SettingsMode

class KeyboardSettingsActivity : HsActivity<KeyboardSettingsViewModel>() {

    /**
     * Assigned in onSessionLoaded; reading it earlier throws.
     */
    private lateinit var binding: ActivityKeyboardSettingsBinding

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)

        binding = ActivityKeyboardSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViewModel()
        initView()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[KeyboardSettingsViewModel::class.java]

        viewModel.run {
            // The observer is bound to the activity lifecycle and routes each mode to setState.
            observeSettingsMode().observe(this@KeyboardSettingsActivity, ::setState)
        }
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()

        updateState()
    }

    /**
     * This is public, so hosted screens can also force the mode to be recomputed.
     */
    fun updateState() {
        viewModel.onStateUpdateRequired()
    }

    private fun setState(mode: SettingsMode) {
        when (mode) {
            SettingsMode.ENABLE_KEYBOARD -> addEnableKeyboardFragment()
            SettingsMode.SWITCH_INPUT_METHOD -> addSwitchInputMethodFragment()
            SettingsMode.CONFIRM_KEYBOARD -> addConfirmKeyboardFragment()
        }
    }

    private fun addEnableKeyboardFragment() {
        replaceFragment(EnableKeyboardFragment())
    }

    private fun addSwitchInputMethodFragment() {
        replaceFragment(SwitchInputMethodFragment())
    }

    private fun addConfirmKeyboardFragment() {
        replaceFragment(KeyboardConfirmationFragment())
    }

    /**
     * The fragment is replaced even when the mode has not changed, so every resume creates a fresh
     * fragment instance.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }
}
