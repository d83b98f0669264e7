/*
 * Offers a two-item bottom sheet, camera or attachment, and forwards the user's pick to a
 * caller-supplied OCROptionListener. The fragment registers itself as the option list's own
 * listener, maps clicked item ids to the matching callback, and builds its items once its view
 * exists.
 */
package com.hubspot.android.crm.engagements.ocr

import android.os.Bundle
import android.view.View
import com.hubspot.android.crm.engagements.R
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem

class OCRBottomSheetFragment : OptionListBottomSheetDialogFragment(), OptionListBottomSheetDialogFragmentListener {

    interface OCROptionListener {
        fun onCameraSelected()
        fun onAttachmentSelected()
    }

    /**
     * Stays null until setListener is called; any click before that is dropped by the safe calls
     * below.
     */
    private var ocrListener: OCROptionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOptions()
    }

    /**
     * Only the two ids defined below are handled; any other id is ignored.
     */
    override fun onActionButtonClicked(it: OptionListBottomSheetItem, forwardType: Int) {
        when(it.id) {
            CAMERA_ID -> ocrListener?.onCameraSelected()
            ATTACHMENT_ID -> ocrListener?.onAttachmentSelected()
        }
    }

    /**
     * Registers this fragment with the inherited option-list setListener, then stores the caller's
     * listener. Call it for clicks to reach the caller.
     */
    fun setListener(listener: OCROptionListener) {
        setListener(this)
        ocrListener = listener
    }

    /**
     * Runs from onViewCreated, after super, because getString needs an attached fragment. The ids
     * here must match those checked in onActionButtonClicked.
     */
    private fun setOptions() {
        val options = listOf(
            OptionListBottomSheetItem(
                CAMERA_ID,
                getString(R.string.crm_engagements_actions_ocrBottomSheet_camera),
                iconResourceId = R.drawable.ic_camera_small
            ),
            OptionListBottomSheetItem(
                ATTACHMENT_ID,
                getString(R.string.crm_engagements_actions_ocrBottomSheet_attachment),
                iconResourceId = R.drawable.ic_attachment_small
            )
        )
        setContent(options)
    }

    companion object {
        private const val CAMERA_ID = 0L
        private const val ATTACHMENT_ID = 1L
    }
}
