/*
 * Shows one meeting's details in a full-screen snap bottom sheet. newInstance packs the event and
 * its overlay source into the fragment arguments. The contentFragment getter later reads them back
 * to build a MeetingDetailsFragment. The title comes from a string resource, and the action button
 * stays disabled with empty text.
 */
package com.hubspot.android.sales.meetings.ui.details

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.hubspot.android.sales.meetings.R
import com.hubspot.android.sales.meetings.domain.model.Event
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment

class MeetingDetailsBottomSheet : FullscreenSnapBottomSheetDialogFragment() {
    companion object {
        private const val EXTRA_EVENT = "event"
        private const val EXTRA_SOURCE = "source"

        /**
         * Storing the values in arguments lets a recreated fragment rebuild its content. Instances
         * made without this factory would fail at the !! reads below.
         */
        fun newInstance(event: Event, source: MeetingOverlaySource): MeetingDetailsBottomSheet {
            return MeetingDetailsBottomSheet().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(EXTRA_EVENT, event)
                        putParcelable(EXTRA_SOURCE, source)
                    }
            }
        }
    }

    override val title: String get() =
        getString(R.string.sales_meetings_bottomSheetTitle)

    override val actionText: String get() =
        ""

    /**
     * Each access builds a fresh MeetingDetailsFragment from the stored arguments.
     */
    override val contentFragment: Fragment get() =
        MeetingDetailsFragment.newInstance(
            requireArguments().getParcelable(EXTRA_EVENT)!!,
            requireArguments().getParcelable(EXTRA_SOURCE)!!
        )

    override val isActionEnabled: Boolean get() = false
}
