/*
 * Shows a single-choice list of meeting outcomes, with search turned off, and passes the chosen
 * outcome back to the host activity. The view model supplies the rows and publishes the choice
 * through outcomeSelected. This fragment only observes that value and turns it into an activity
 * result.
 */
package com.hubspot.android.crm.engagements.create.outcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.core.engagements.MeetingOutcomeResultBundle
import com.hubspot.android.crm.engagements.R
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.util.FragmentParams
import com.hubspot.util.withParams

import kotlinx.parcelize.Parcelize

class MeetingOutcomePickerFragment : SelectionFragment<MeetingOutcomePickerViewModel>() {

    override fun provideViewModel(): MeetingOutcomePickerViewModel {
        return ViewModelProvider(this, viewModelFactory)[MeetingOutcomePickerViewModel::class.java]
    }

    override val title: String get() = getString(R.string.crm_engagements_meeting_outcome)

    override fun isSearchEnabled() = false
    override val noResultsFoundTitle: String get() = ""

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        viewModel.outcomeSelected.observe(viewLifecycleOwner) { meetingOutcome ->
            activity?.apply {
                // This also fires for an outcome the view model preselects at init, so the result
                // already holds that outcome before any tap. A later pick overwrites it.
                setResult(Activity.RESULT_OK, Intent().withParams(MeetingOutcomeResultBundle(meetingOutcome)))
            }
        }
    }

    /**
     * Parcelable parameters for this screen: the outcome to show as already selected, or null for
     * none.
     */
    @Parcelize
    data class MeetingOutcomeBundle(
        val selectedOutcome: MeetingOutcome?
    ) : FragmentParams
}
