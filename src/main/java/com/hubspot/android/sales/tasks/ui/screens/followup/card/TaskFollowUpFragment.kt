/*
 * Shows a yes/no follow-up card whose buttons forward to the view model, then reacts to the view
 * model's LiveData: an error dialog, dismissal, dismissal with a created task id, and view data
 * that embeds a row fragment listing associations. The view model is obtained only once the
 * session loads, and views and observers are wired after it. A host listens through the two
 * callback properties, while date picks arrive through FollowUpSelectionListener and go to the
 * view model.
 */
package com.hubspot.android.sales.tasks.ui.screens.followup.card

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.databinding.FragmentTaskFollowupBinding
import com.hubspot.android.sales.tasks.domain.model.FollowUpAction
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.interfaces.FollowUpSelectionListener
import com.hubspot.android.sales.tasks.integration.model.TaskDateInfo
import com.hubspot.android.sales.tasks.ui.model.AssociationUiModel
import com.hubspot.android.sales.tasks.ui.screens.followup.row.TaskFollowUpRowFragment
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams
import kotlinx.parcelize.Parcelize

class TaskFollowUpFragment :
    HsFragment<TaskFollowUpViewModel>(R.layout.fragment_task_followup),
    FollowUpSelectionListener {
    /**
     * Bound from requireView() on first access, so it must not be read before the view exists.
     */
    private val binding: FragmentTaskFollowupBinding by autoCleared { FragmentTaskFollowupBinding.bind(requireView()) }

    /**
     * Receives the new task id just before the fragment removes itself; left null, the result is
     * simply dropped.
     */
    var onFollowUpCreated: ((taskId: Long) -> Unit)? = null
    var onDismissClicked: (() -> Unit)? = null

    override fun onSessionLoaded(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onSessionLoaded(view, savedInstanceState)

        val factory = viewModelFactory
        // Both initViews and observeLiveData dereference viewModel, so they must run after this
        // assignment.
        viewModel = ViewModelProvider(this, factory).get(TaskFollowUpViewModel::class.java)

        initViews()
        observeLiveData()
    }

    private fun initViews() {
        binding.noButton.setOnClickListener { viewModel.onNoClicked() }
        binding.yesButton.setOnClickListener { viewModel.onYesClicked() }
    }

    private fun updateViews(data: ViewData) {
        // The tag check stops a second row fragment being added when viewDataLD emits again or a
        // restored child already exists, so later emissions do not refresh the associations shown.
        if (childFragmentManager.findFragmentByTag("TaskFollowUpRowFragmentFollowUpCard") == null) {
            val followUpRowFragment = TaskFollowUpRowFragment.newInstance(
                TaskFollowUpRowFragment.TaskFollowUpRowFragmentParams(data.associations)
            )

            childFragmentManager.beginTransaction()
                .replace(R.id.followUpRowContainer, followUpRowFragment, "TaskFollowUpRowFragmentFollowUpCard")
                .commit()
        }
    }

    private fun observeLiveData() {
        with(viewModel) {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
            showFollowUpErrorMessageLD.observe(viewLifecycleOwner) { showFollowUpErrorMessage() }
            navigateBackLD.observe(viewLifecycleOwner) { navigateBack() }
            navigateBackWithResultLD.observe(viewLifecycleOwner, ::navigateBackWithResult)
            viewDataLD.observe(viewLifecycleOwner, ::updateViews)
        }
    }

    private fun showFollowUpErrorMessage() {
        AlertDialogBuilder.builder(requireContext()).apply {
            setTitle(R.string.common_ui_errors_generic1)
            setMessage(R.string.sales_tasks_editor_errorMessage_taskCreation_message)
            setPositiveButton(R.string.common_ui_common_ok, null)
            show()
        }
    }

    private fun navigateBack() {
        // onDismissClicked fires on every exit, including after a follow-up was created.
        parentFragmentManager.beginTransaction().remove(this).commit()
        onDismissClicked?.let { it() }
    }

    private fun navigateBackWithResult(taskId: Long) {
        // A host therefore sees onFollowUpCreated first and then onDismissClicked.
        onFollowUpCreated?.let { it(taskId) }

        // Then remove ourselves from the view hierarchy
        navigateBack()
    }

    override fun onDateSelected(taskDateInfo: TaskDateInfo) {
        viewModel.onDueDatePicked(taskDateInfo)
    }

    @Parcelize
    data class TaskFollowUpFragmentParams(
        val objectId: Long,
        val followUpAction: FollowUpAction,
        val associations: List<AssociationUiModel>,
        val source: TasksFeature.TaskOverlaySource
    ) : FragmentParams

    companion object {
        /**
         * The params are attached to the new fragment through putParams.
         */
        fun newInstance(params: TaskFollowUpFragmentParams): TaskFollowUpFragment =
            TaskFollowUpFragment().putParams(params)
    }
}
