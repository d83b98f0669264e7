/*
 * Runs a screen where the user picks one of three ratings, types a suggestion and sends it. User
 * input goes to SuggestImprovementViewModel, and the view model's LiveData streams drive the save
 * item, the loading panel and the result toasts. onSessionLoaded must assign viewModel before any
 * setup helper runs, because each helper reads it. Leaving with typed text goes through an abandon
 * dialog, whether the user taps toolbar navigation or presses the back key. A successful send
 * queues a success toast on the snackbar interactor and finishes the activity, while a failed send
 * shows an error toast and leaves the screen open.
 */
package com.hubspot.android.suggestimprovement.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.suggestimprovement.LocalizedStrings
import com.hubspot.android.suggestimprovement.R
import com.hubspot.android.suggestimprovement.data.model.Rating
import com.hubspot.android.suggestimprovement.databinding.FragmentSuggestImprovementsBinding
import com.hubspot.android.zorse.ZorseFragment
import com.hubspot.uicomponents.dialog.AbandonDialogHelper
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.SimpleTextWatcher
import com.hubspot.util.extensions.formatHtml
import com.hubspot.util.extensions.showKeyboard
import javax.inject.Inject

class SuggestImprovementFragment : HsFragment<SuggestImprovementViewModel>(R.layout.fragment_suggest_improvements), SimpleFragmentActivity.BackKeyListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Built lazily from requireView(), so it must not be read before the fragment's view exists.
     */
    private val binding: FragmentSuggestImprovementsBinding by autoCleared {
        FragmentSuggestImprovementsBinding.bind(
            requireView()
        )
    }

    @Inject
    lateinit var snackbarInteractor: ToastSnackbarInteractor

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Assigned first because every setup call below reads viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SuggestImprovementViewModel::class.java)
        setupToolbar()
        setupSaveButton()
        setupRatings()
        setupSuggestionField()
        setupHelpSection()
        setupRequestObservers()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                if (shouldAllowLeaveAttempt()) {
                    requireActivity().finish()
                }
            }

            inflateMenu(R.menu.save_menu)

            // Returning true marks the click as consumed; whether the item can be tapped at all is
            // decided by setupSaveButton.
            menu.findItem(R.id.save).setOnMenuItemClickListener {
                viewModel.sendSuggestion()
                true
            }
        }
    }

    private fun setupSaveButton() {
        // The save item is hidden, not merely disabled, whenever the view model reports false.
        viewModel.observeSaveEnabled().observe(viewLifecycleOwner) { shouldEnable ->
            binding.toolbar.menu.findItem(R.id.save).apply {
                isVisible = shouldEnable
            }
        }
    }

    private fun setupRatings() {
        getRatingViews().forEach { it.setOnCheckedChangeListener(this) }
    }

    private fun setupSuggestionField() {
        binding.describeIdeaLayout.setOnClickListener {
            binding.describeIdea.apply {
                requestFocus()
                showKeyboard()
            }
        }

        binding.describeIdea.addTextChangedListener(
                object : SimpleTextWatcher {
                    override fun afterTextChanged(s: Editable) {
                        // Every edit pushes the field's full current text, not just the changed
                        // part.
                        viewModel.onSuggestionChanged(s.toString())
                    }
                }
        )
    }

    private fun setupHelpSection() {
        binding.contactSupportButton.setOnClickListener {
            // The current activity is finished before the support screen starts, so pressing back
            // from support does not return to this form.
            requireActivity().finish()
            startActivity(
                    Intent(requireContext(), SimpleFragmentActivity::class.java).apply {
                        // Uses the same extra key as getIntent so SimpleFragmentActivity knows
                        // which fragment to attach.
                        putExtra("fragment_class_name_to_attach", ZorseFragment::class.java.name)
                    }
            )
        }

        // Paid users get the support button and the plain contactSupport text; other users get no
        // button and the cantRespond text rendered from HTML.
        binding.contactSupportButton.visibility = if (viewModel.isPaidUser()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.cantRespond.text = if (viewModel.isPaidUser()) {
            LocalizedStrings.SuggestImprovement.contactSupport
        } else {
            LocalizedStrings.SuggestImprovement.cantRespond.formatHtml()
        }
    }

    private fun setupRequestObservers() {
        viewModel.observeSendingSuggestion().observe(viewLifecycleOwner) { isSaving ->
            binding.loadingPanel.visibility = when (isSaving) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        viewModel.observeSendSuggestionError().observe(viewLifecycleOwner) {
            ToastSnackBar.make(
                    binding.root,
                    ToastSnackBar.ToastSnackBarConfig.ErrorToast(
                            LocalizedStrings.SuggestImprovement.error
                    )
            ).show()
        }

        viewModel.observeSendSuggestionSuccess().observe(viewLifecycleOwner) {
            snackbarInteractor.setSnackbarAction(object : SnackbarAction {
                override val config: ToastSnackBar.ToastSnackBarConfig
                    get() = ToastSnackBar.ToastSnackBarConfig.SuccessToast(
                                LocalizedStrings.SuggestImprovement.success
                        )
            })
            requireActivity().finish()
        }
    }

    /**
     * Inverts shouldAllowLeaveAttempt: with text present it returns true after the abandon dialog
     * is shown, and with an empty field it returns false.
     */
    override fun onBackKeyPressed(): Boolean = !(shouldAllowLeaveAttempt())

    /**
     * Has a side effect as well as a result: a non-empty field shows the abandon dialog, whose
     * confirm action finishes the activity. For example, with the text "a" the dialog appears and
     * the method returns false; a null or empty text returns true with no dialog.
     */
    private fun shouldAllowLeaveAttempt(): Boolean {
        val isSuggestionTextFieldEmpty = binding.describeIdea.text.isNullOrEmpty()

        if (!isSuggestionTextFieldEmpty) {
            AbandonDialogHelper.showAbandonDialog(requireContext()) {
                requireActivity().finish()
            }
        }

        return isSuggestionTextFieldEmpty
    }

    private fun getRatingViews() = listOf(binding.ratingHappy, binding.ratingNeutral, binding.ratingSad)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Ratings behave as a single choice: uncheck the others without re-triggering this listener
        getRatingViews()
                .minus(buttonView)
                .forEach { ratingView ->
                    ratingView.setOnCheckedChangeListener(null)
                    // The listener is detached while unchecking so that this change does not
                    // re-enter onCheckedChanged and send a spurious null rating.
                    ratingView.isChecked = false
                    ratingView.setOnCheckedChangeListener(this)
                }

        // Example: with Sad checked, tapping Happy silently unchecks Sad and Neutral and then
        // sends HAPPY. Tapping the checked rating again sends null, and an unrecognised view id
        // also yields null.
        if (isChecked) {
            val rating = when (buttonView.id) {
                R.id.ratingHappy -> Rating.HAPPY
                R.id.ratingNeutral -> Rating.NEUTRAL
                R.id.ratingSad -> Rating.SAD
                else -> null
            }
            viewModel.onRatingSelectionChanged(rating)
        } else {
            viewModel.onRatingSelectionChanged(null)
        }
    }

    companion object {
        /**
         * Builds the intent that opens this screen inside SimpleFragmentActivity, naming this
         * fragment as the one to attach.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, SimpleFragmentActivity::class.java).apply {
                putExtra("fragment_class_name_to_attach", SuggestImprovementFragment::class.java.name)
            }
        }
    }
}
