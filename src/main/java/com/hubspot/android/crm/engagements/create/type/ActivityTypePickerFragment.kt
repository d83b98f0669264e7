/*
 * Shows a non-searchable list of activity types for a call or meeting and returns the chosen type
 * to the host activity as its result. The engagement type read from the fragment params picks the
 * title. The view model comes from the shared factory. Once the session loads, each value of the
 * view model's selected type is written into the activity's result intent.
 */
package com.hubspot.android.crm.engagements.create.type

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.core.engagements.ActivityTypeResultBundle
import com.hubspot.android.crm.engagements.R
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.withParams

import kotlinx.parcelize.Parcelize

class ActivityTypePickerFragment : SelectionFragment<ActivityTypePickerViewModel>() {

    @Parcelize
    data class ActivityTypeBundle(
            val engagementType: EngagementType,
            val selectedType: String?
    ) : FragmentParams


    /**
     * Lazy, so the params are read only on first use of the title.
     */
    private val engagementType: EngagementType by lazy {
        getParams<ActivityTypeBundle>().engagementType
    }

    override fun provideViewModel(): ActivityTypePickerViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ActivityTypePickerViewModel::class.java)
    }

    /**
     * Any engagement type other than CALL or MEETING gets an empty title.
     */
    override val title: String get() = when (engagementType) {
        EngagementType.CALL -> getString(R.string.crm_engagements_add_callType)
        EngagementType.MEETING -> getString(R.string.crm_engagements_add_meetingType)
        else -> ""
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // LiveData hands its current value to a new observer, so a preselected type set in the
        // view model's init also sets RESULT_OK before the user picks anything.
        viewModel.activityTypeSelected.observe(viewLifecycleOwner) {
            this.activity?.setResult(
                    Activity.RESULT_OK,
                    Intent().withParams(
                            ActivityTypeResultBundle(it)
                    )
            )
        }
    }

    override fun isSearchEnabled(): Boolean {
        return false
    }

    override val noResultsFoundTitle: String get() {
        return ""
    }
}
