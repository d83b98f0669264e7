/*
 * Builds the option items for the engagement overflow sheet. Share is always included and delete
 * only when the caller allows it. Each item carries the id the fragment matches on click.
 */
package com.hubspot.android.crm.timeline.list

import android.content.Context
import com.hubspot.android.crm.timeline.R
import com.hubspot.android.crm.timeline.list.EngagementOverflowBottomSheetFragment.Companion.DELETE_ID
import com.hubspot.android.crm.timeline.list.EngagementOverflowBottomSheetFragment.Companion.SHARE_ID
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem

object EngagementOverflowBottomSheetItemFactory {

    fun createOptions(context: Context, canDelete: Boolean): List<OptionListBottomSheetItem> {
        // listOfNotNull drops a null delete item, so canDelete false gives a one-item list with
        // share only.
        return listOfNotNull(
            OptionListBottomSheetItem(
                SHARE_ID,
                context.getString(R.string.common_ui_common_share),
                iconResourceId = R.drawable.ic_share
            ),
            getDeleteItem(context, canDelete)
        )
    }

    private fun getDeleteItem(context: Context, canDelete: Boolean): OptionListBottomSheetItem? {
        return if (canDelete) {
            OptionListBottomSheetItem(
                DELETE_ID,
                context.getString(R.string.common_ui_common_delete),
                iconResourceId = R.drawable.ic_trash
            )
        } else {
            // Null here means the row is left out, not shown as disabled.
            null
        }
    }
}
