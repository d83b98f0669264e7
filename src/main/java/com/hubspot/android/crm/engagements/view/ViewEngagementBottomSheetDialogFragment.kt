/*
 * Shows an engagement inside a full-screen snapping bottom sheet. The three ids attached as params
 * are read lazily and handed, in a new EngagementViewBundle, to an EngagementViewFragment that
 * fills the sheet. The title is empty and the edit action is disabled.
 */
package com.hubspot.android.crm.engagements.view

import androidx.fragment.app.Fragment

import com.hubspot.android.crm.engagements.R
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.util.getParams
import com.hubspot.util.putParams

open class ViewEngagementBottomSheetDialogFragment : FullscreenSnapBottomSheetDialogFragment() {
    /**
     * Each lazy id reads the params on first access, so params must be attached before
     * contentFragment is read.
     */
    private val engagementId: Long by lazy {
        getParams<ViewEngagementBottomSheetDialogBundle>().engagementId
    }

    private val itemId: Long by lazy {
        getParams<ViewEngagementBottomSheetDialogBundle>().crmObjectId
    }

    private val crmObjectTypeId: String by lazy {
        getParams<ViewEngagementBottomSheetDialogBundle>().crmObjectTypeId
    }

    override val title: String
        get() = ""

    override val actionText: String
        get() = getString(R.string.common_ui_common_edit)

    override val isActionEnabled: Boolean
        get() = false

    /**
     * Every read of this getter builds a new fragment instance.
     */
    override val contentFragment: Fragment
        get() {
            return EngagementViewFragment().putParams(
                EngagementViewBundle(
                    engagementId,
                    itemId,
                    crmObjectTypeId
                )
            )
        }
}
