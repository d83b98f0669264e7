/*
 * A screen where the user types a message and sends it as a ticket through ZorseViewModel. Text
 * edits push the body into the view model, and the send button triggers submission. The view
 * model's state stream sets the send button's enabled flag and shows success or error dialogs.
 * Listeners set in onStart use the view model assigned in onSessionLoaded.
 */
package com.hubspot.android.zorse

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.toLiveData
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.zorse.databinding.FragmentZorseBinding
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.SimpleTextWatcher

class ZorseFragment : HsFragment<ZorseViewModel>(R.layout.fragment_zorse) {

    private val binding by autoCleared { FragmentZorseBinding.bind(requireView()) }

    /**
     * Remembers which view lifecycle already has the state observer, so onStart can tell a restart
     * of the same view from a newly created view.
     */
    private var observedViewOwner: LifecycleOwner? = null

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        this.viewModel = ViewModelProvider(this, viewModelFactory)[ZorseViewModel::class.java]

        binding.editTextView.addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each change sends the whole current text, not a delta.
                viewModel.setBody(s.toString())
            }
        })
    }

    override fun onStart() {
        super.onStart()

        binding.toolbar.setTitle(R.string.zorse_title)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        binding.sendButton.setOnClickListener {
            viewModel.submitTicket()
        }

        // Observed once per view, so a restart does not add another observer.
        if (observedViewOwner === viewLifecycleOwner) return
        observedViewOwner = viewLifecycleOwner

        // Converts the Rx stream to LiveData bound to the view lifecycle, so updates stop once the
        // view is destroyed.
        viewModel.viewStateObservable.toLiveData().observe(viewLifecycleOwner) { state ->
            when (state.dialogToShow) {
                ViewState.DialogToShow.SUCCESS -> {
                    AlertDialogBuilder.builder(requireContext())
                        .setTitle(R.string.zorse_alert_success_title)
                        .setMessage(R.string.zorse_alert_success_message)
                        .setNegativeButton(R.string.common_ui_common_ok, null)
                        .setOnDismissListener { activity?.finish() }
                        .show()
                }
                // Unlike success, dismissing the error dialog keeps the screen open.
                ViewState.DialogToShow.ERROR -> {
                    AlertDialogBuilder.builder(requireContext())
                        .setTitle(R.string.zorse_alert_error_title)
                        .setMessage(R.string.zorse_alert_error_message)
                        .setNegativeButton(R.string.common_ui_common_ok, null)
                        .show()
                }
                ViewState.DialogToShow.NONE -> Unit
            }

            // Applied after any dialog on every emission, including NONE.
            binding.sendButton.isEnabled = state.sendButtonEnabled
        }
    }
}
