package com.hubspot.android.files.preview.info

import androidx.fragment.app.Fragment
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment

class MoreInfoBottomSheet(
    private val params: MoreInfoFragment.MoreInfoParams,
) : FullscreenSnapBottomSheetDialogFragment() {

    /**
     * Blank title and a disabled action; the sheet only hosts MoreInfoFragment.
     */
    override fun getTitle(): String = ""
    override fun getActionText(): String = ""
    override fun isActionEnabled(): Boolean = false

    override fun getContentFragment(): Fragment = MoreInfoFragment.newInstance(params)
}
