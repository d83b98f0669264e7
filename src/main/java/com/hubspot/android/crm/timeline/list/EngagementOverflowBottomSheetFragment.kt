/*
 * Shows a bottom sheet of actions for one engagement and reports the chosen action to a listener.
 * The actions are share, plus delete when allowed. The params attached by newInstance decide which
 * options appear when the view is created and supply the values passed on a click. Clicks reach no
 * one until setListener is called.
 */
package com.hubspot.android.crm.timeline.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import kotlinx.parcelize.Parcelize

class EngagementOverflowBottomSheetFragment : OptionListBottomSheetDialogFragment(),
    OptionListBottomSheetDialogFragmentListener {

    interface OverFlowBottomSheetListener {
        fun onShareSelected(engagementUri: String)
        fun onDeleteSelected(engagementId: Long, engagementType: EngagementType)
    }

    /**
     * This is lazy, so the params are read only when the view or a click first needs them.
     */
    private val params: EngagementOverflowParams by lazy { getParams() }

    private var overFlowBottomSheetListener: OverFlowBottomSheetListener? = null

    companion object {
        /**
         * EngagementOverflowBottomSheetItemFactory tags its items with these ids, and
         * onActionButtonClicked matches the clicked item against them.
         */
        const val SHARE_ID = 0L
        const val DELETE_ID = 1L

        fun newInstance(params: EngagementOverflowParams): EngagementOverflowBottomSheetFragment {
            return EngagementOverflowBottomSheetFragment().putParams(params)
        }
    }

    override fun onActionButtonClicked(item: OptionListBottomSheetItem, forwardType: Int) {
        // Ids other than these two constants are ignored, and nothing happens if no listener was
        // set.
        when (item.id) {
            SHARE_ID -> overFlowBottomSheetListener?.onShareSelected(params.engagementUri)
            DELETE_ID -> {
                overFlowBottomSheetListener?.onDeleteSelected(
                    params.engagementId,
                    params.engagementType
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setContent(
            EngagementOverflowBottomSheetItemFactory.createOptions(
                requireContext(),
                params.canDelete
            )
        )
    }

    fun setListener(listener: OverFlowBottomSheetListener) {
        // Both registrations are needed: the base sheet reports clicks to this fragment, which
        // forwards them to the stored listener.
        setListener(this as OptionListBottomSheetDialogFragmentListener)
        this.overFlowBottomSheetListener = listener
    }

    @Parcelize
    data class EngagementOverflowParams(
        val engagementId: Long,
        val engagementType: EngagementType,
        val engagementUri: String,
        val canDelete: Boolean
    ) : FragmentParams, Parcelable
}
