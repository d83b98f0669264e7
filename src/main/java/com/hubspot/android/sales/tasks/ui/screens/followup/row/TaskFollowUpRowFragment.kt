/*
 * Shows one tappable follow-up row and reports the chosen due date to the parent fragment. The
 * view model supplies row data and a default due date, and the fragment renders them as a title
 * and a date text. A tap launches the date picker activity. Its result comes back through
 * onActivityResultOk and goes to the view model, which emits the new config on resultLD. The
 * fragment forwards each emitted config to its parent, which has to implement
 * FollowUpSelectionListener. The click handler and observers are only set up in onSessionLoaded,
 * after the view model has been obtained.
 */
package com.hubspot.android.sales.tasks.ui.screens.followup.row

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.LocalizedStrings
import com.hubspot.android.sales.tasks.databinding.FragmentTaskFollowupRowBinding
import com.hubspot.android.sales.tasks.domain.mapper.PredefinedDueDatesViewMapper
import com.hubspot.android.sales.tasks.integration.interfaces.FollowUpSelectionListener
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.DueDateFragment
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateConfig
import com.hubspot.android.sales.tasks.ui.screens.followup.row.viewdata.FollowUpRowViewData
import com.hubspot.util.FragmentParams
import com.hubspot.util.extensions.toCustomDateStyle
import com.hubspot.util.putParams
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class TaskFollowUpRowFragment : HsFragment<TaskFollowUpRowViewModel>(R.layout.fragment_task_followup_row) {

    /**
     * Association names shown in the row title; a null or empty list falls back to the title text
     * without associations.
     */
    @Parcelize
    data class TaskFollowUpRowFragmentParams(
        val associations: List<String>? = null
    ) : FragmentParams

    /**
     * Built lazily from requireView(), so it can only be read while the fragment's view exists.
     */
    private val binding by autoCleared { FragmentTaskFollowupRowBinding.bind(requireView()) }
    private lateinit var listener: FollowUpSelectionListener

    @Inject
    lateinit var dueDatesMapper: PredefinedDueDatesViewMapper

    companion object {
        /**
         * Matches the date picker's result in onActivityResultOk to the request made in
         * openDatePicker.
         */
        private const val TASK_DATE_PICKER_REQUEST_CODE = 9215

        fun newInstance(params: TaskFollowUpRowFragmentParams): TaskFollowUpRowFragment =
            TaskFollowUpRowFragment().apply { putParams(params) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent is resolved in onCreate so a wrong host fails at once; a parent that does not
        // implement the interface throws with a message naming that parent.
        listener = try {
            parentFragment as FollowUpSelectionListener
        } catch (err: ClassCastException) {
            throw ClassCastException("$parentFragment must implement FollowUpSelectionListener")
        }
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        // viewModel is assigned only here, so initViews and observeLiveData must run after this
        // line.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskFollowUpRowViewModel::class.java)
        initViews()
        observeLiveData()
    }

    private fun initViews() {
        binding.followUpRowRoot.setOnClickListener {
            viewModel.onDueDateClicked()
        }
    }

    private fun observeLiveData() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; the
        // view model also posts its default config to resultLD on creation, so returnResult can
        // fire without a user pick.
        viewModel.viewDataLD.observe(viewLifecycleOwner, this::updateViews)
        viewModel.openDatePickerLD.observe(viewLifecycleOwner, this::openDatePicker)
        viewModel.resultLD.observe(viewLifecycleOwner, this::returnResult)
    }

    private fun returnResult(dueDateConfig: DueDateConfig) {
        // The parent receives the config converted by toTaskDateInfo, never the raw DueDateConfig.
        listener.onDateSelected(dueDateConfig.toTaskDateInfo())
    }


    private fun updateViews(viewData: FollowUpRowViewData) {
        updateSubtitleView(viewData)
        updateDueDateView(viewData)
    }

    private fun updateSubtitleView(subtitleViewData: FollowUpRowViewData) {

        // A null list becomes an empty string, and joinToString separates names with ", ", so
        // ["A", "B"] becomes "A, B".
        val associations = subtitleViewData.associations?.joinToString() ?: ""
        binding.dueDateTitle.setText(
            if (subtitleViewData.longDate) {
                if (associations.isBlank()) {
                    getString(R.string.sales_tasks_followUp_followUpOn)
                } else {
                    LocalizedStrings.Sales.Tasks.FollowUp.followUpWithOn(associations)
                }
            } else {
                if (associations.isBlank()) {
                    getString(R.string.sales_tasks_followUp_followUpIn)
                } else {
                    LocalizedStrings.Sales.Tasks.FollowUp.followUpWithIn(associations)
                }
            }
        )

    }

    private fun updateDueDateView(viewData: FollowUpRowViewData) {
        binding.dueDateValue.setText(
            if (viewData.longDate) {
                // A picked date is formatted as a date with style "F-"; a predefined type shows
                // its name followed by its format in parentheses, as in "name (format)".
                viewData.dueDateTime.toLocalDate().toCustomDateStyle("F-")
            } else {
                (dueDatesMapper.getNameForEnum(viewData.dueDateType)
                    .toString(requireContext()) + " (" + dueDatesMapper.getFormatForEnum(viewData.dueDateType) + ")")
            }
        )
    }

    private fun openDatePicker(config: DueDateConfig) {
        // The picker runs as its own activity, and its answer returns only through
        // onActivityResultOk with this request code.
        startActivityForResult(
            DueDateFragment.getIntent(
                requireActivity(),
                getString(R.string.sales_tasks_datePicker_titleFollowUp),
                config
            ),
            TASK_DATE_PICKER_REQUEST_CODE
        )
    }

    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        when (requestCode) {
            TASK_DATE_PICKER_REQUEST_CODE -> {
                // Other request codes are ignored, and a null parsed result is dropped, so the
                // current due date stays.
                DueDateFragment.getActivityResult(data)?.let { viewModel.onDueDatePicked(it) }
            }
        }
    }
}
