/*
 * Shows a searchable pipeline selection list that warns when a disabled item is tapped. When the
 * view model emits a chosen pipeline id, it hands the id to the calling activity as its result and
 * closes that activity. PipelinePickerBundle carries the object type id and persistence flag as
 * fragment parameters.
 */
package com.hubspot.crm.picker.pipeline

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.picker.R
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import kotlinx.parcelize.Parcelize

class PipelinePickerFragment : SelectionFragment<PipelinePickerViewModel>() {
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        setOnDisabledItemClickListener {
            ToastSnackBar.make((view as ViewGroup), ToastSnackBar.ToastSnackBarConfig.WarningToast(getString(R.string.crm_models_pipelines_statusPanel_title))).show()
        }

        // The observer is tied to viewLifecycleOwner, so it stops receiving events once the
        // fragment's view is destroyed.
        viewModel.resultEvent.observe(viewLifecycleOwner) {
            val data = Intent()
            data.putExtra("extra_pipeline_id", it)
            // Callers must read the id with result code 123 and the key "extra_pipeline_id" used
            // above.
            requireActivity().setResult(123, data)
            requireActivity().finish()
        }
    }

    override fun provideViewModel(): PipelinePickerViewModel {
        return ViewModelProvider(this, viewModelFactory)[PipelinePickerViewModel::class.java]
    }

    override val title: String get() = getString(R.string.crm_core_picker_pipeline_choose)

    override val noResultsFoundTitle: String get() = getString(R.string.crm_core_picker_pipeline_noResults)

    override fun isSearchEnabled(): Boolean = true

    @Parcelize
    data class PipelinePickerBundle(val crmObjectTypeId: String, val shouldPersistSelection: Boolean = true) : FragmentParams
}
