/*
 * Bottom sheet offering Retry and Delete for an attachment whose upload failed. setListener makes
 * the sheet handle its own option taps and stores the caller's listener. The two options are set
 * once the view is created. A tap maps the option id to the matching suspend callback, which runs
 * in the fragment's lifecycle scope.
 */
package com.hubspot.android.crm.attachments.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.hubspot.android.crm.attachments.R
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem

class FailedFileAttachmentBottomSheet :
    OptionListBottomSheetDialogFragment(), OptionListBottomSheetDialogFragmentListener {
    private var listener: FailedAttachmentListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOptions()
    }

    override fun onActionButtonClicked(it: OptionListBottomSheetItem, forwardType: Int) {
        when (it.id) {
            RETRY_ID -> {
                // launchWhenCreated pauses the callback while the lifecycle is below CREATED and
                // cancels it on destroy. If no listener has been set, the tap does nothing.
                lifecycleScope.launchWhenCreated {
                    listener?.onRetry()
                }
            }
            DELETE_ID -> {
                lifecycleScope.launchWhenCreated {
                    listener?.onDelete()
                }
            }
        }
    }

    fun setListener(listener: FailedAttachmentListener) {
        super.setListener(this)
        this.listener = listener
    }

    private fun setOptions() {
        val options = listOf(
            OptionListBottomSheetItem(
                RETRY_ID,
                getString(R.string.common_ui_common_retry)
            ),
            OptionListBottomSheetItem(
                DELETE_ID,
                getString(R.string.common_ui_common_delete)
            )
        )
        setContent(options)
    }

    interface FailedAttachmentListener {
        suspend fun onRetry()

        suspend fun onDelete()
    }

    /**
     * These ids tie each option item to its branch in onActionButtonClicked.
     */
    companion object {
        private const val RETRY_ID = 1L
        private const val DELETE_ID = 2L
    }
}
