package com.hubspot.android.files.preview.info

import androidx.fragment.app.Fragment
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment

class MoreInfoBottomSheet(
    private val params: MoreInfoFragment.MoreInfoParams,
) : FullscreenSnapBottomSheetDialogFragment() {

    /**
     * Blank title and a disabled action; the sheet only hosts MoreInfoFragment.
     */
    override val title: String = ""
    override val actionText: String = ""
    override val isActionEnabled: Boolean = false

    override val contentFragment: Fragment get() = MoreInfoFragment.newInstance(params)
}
