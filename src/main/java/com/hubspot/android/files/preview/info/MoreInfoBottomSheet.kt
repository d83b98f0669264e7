package com.hubspot.android.files.preview.info

import androidx.fragment.app.Fragment
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.util.getParams
import com.hubspot.util.putParams

class MoreInfoBottomSheet() : FullscreenSnapBottomSheetDialogFragment() {

    /**
     * The params go in the arguments, so a sheet that the fragment manager recreates keeps them.
     */
    constructor(params: MoreInfoFragment.MoreInfoParams) : this() {
        putParams(params)
    }

    /**
     * Blank title and a disabled action; the sheet only hosts MoreInfoFragment.
     */
    override val title: String = ""
    override val actionText: String = ""
    override val isActionEnabled: Boolean = false

    override val contentFragment: Fragment get() = MoreInfoFragment.newInstance(getParams())
}
