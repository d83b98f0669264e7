/*
 * Confirmation screen shown once the keyboard is enabled and selected. The view model signals on
 * creation; the fragment then focuses the input field and, after a short delay, asks
 * InputMethodManager to show the soft keyboard for it. Pending delayed work is dropped in
 * onDestroyView, so the callback never reaches the binding after the view is gone.
 */
package com.hubspot.android.sales.keyboard.settings.app

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.sales.keyboard.R
import com.hubspot.android.sales.keyboard.databinding.FragmentKeyboardConfirmationBinding

class KeyboardConfirmationFragment :
    HsFragment<KeyboardConfirmationViewModel>(R.layout.fragment_keyboard_confirmation) {

    private val binding by autoCleared { FragmentKeyboardConfirmationBinding.bind(requireView()) }
    /**
     * Handler() binds to the looper of the thread that first reads this field, which is the main
     * thread in openKeyboard.
     */
    private val actionsHandler by lazy { Handler() }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[KeyboardConfirmationViewModel::class.java]

        initViewModel()
    }

    private fun initViewModel() {
        viewModel.run {
            observeShowKeyboard().observe(viewLifecycleOwner) {
                binding.input.requestFocus()
                openKeyboard()
            }
        }
    }

    private fun openKeyboard() {
        // The 250 ms delay lets focus settle before the keyboard is requested.
        actionsHandler.postDelayed({
            activity?.apply {
                currentFocus?.run {
                    // A null window token means the focused view is not attached to a window, so
                    // the request is skipped.
                    if (windowToken != null) {
                        ContextCompat.getSystemService(this@apply, InputMethodManager::class.java)?.showSoftInput(
                            binding.input,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }
        }, Delay.OPEN_KEYBOARD)
    }

    override fun onDestroyView() {
        // Callbacks are cleared before super.onDestroyView, so none run against a cleared binding.
        actionsHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private object Delay {
        const val OPEN_KEYBOARD = 250L
    }
}
