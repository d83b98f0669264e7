/*
 * Shows a bottom sheet of four share actions and reports the chosen one to a callback supplied by
 * the caller. The caller registers the callback with setListener. Each button click records a
 * tracking event, dismisses the sheet, then invokes the callback with the matching
 * ShareSheetOption. The layout is inflated in onCreateView and the binding is bound lazily to that
 * view.
 */
package com.hubspot.android.app.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubspot.android.R
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.databinding.FragmentShareSheetBottomSheetBinding
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.tracker.util.enqueue

class ShareSheetBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Defaults to a no-op, so clicks before setListener is called only track and dismiss. The same
     * happens after the fragment is recreated, since this field is not restored.
     */
    private var shareSheetListener: (ShareSheetOption) -> Unit = {}

    /**
     * Binds to the view already inflated in onCreateView, so it is usable only while the fragment
     * has a view.
     */
    private val binding by autoCleared { FragmentShareSheetBottomSheetBinding.bind(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    fun setListener(shareSheetListener: (ShareSheetOption) -> Unit){
        this.shareSheetListener = shareSheetListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_share_sheet_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.createNote.setOnClickListener {
            TrackingEvents.ShareSheet(TrackingEvents.ShareSheet.OptionEnum.CREATE_NOTE).enqueue()
            // Dismissing with state loss allowed lets the sheet close even after state was saved,
            // so a late click does not throw.
            dismissAllowingStateLoss()
            shareSheetListener.invoke(ShareSheetOption.CreateNote)
        }

        binding.logCall.setOnClickListener {
            TrackingEvents.ShareSheet(TrackingEvents.ShareSheet.OptionEnum.LOG_CALL).enqueue()
            dismissAllowingStateLoss()
            shareSheetListener.invoke(ShareSheetOption.LogCall)
        }

        binding.logMeeting.setOnClickListener {
            TrackingEvents.ShareSheet(TrackingEvents.ShareSheet.OptionEnum.LOG_MEETING).enqueue()
            dismissAllowingStateLoss()
            shareSheetListener.invoke(ShareSheetOption.LogMeeting)
        }

        binding.logEmail.setOnClickListener {
            TrackingEvents.ShareSheet(TrackingEvents.ShareSheet.OptionEnum.LOG_EMAIL).enqueue()
            dismissAllowingStateLoss()
            shareSheetListener.invoke(ShareSheetOption.LogEmail)
        }
    }
}
