/*
 * Builder for a dialog with no title, whose message uses the association and record names to
 * explain that the removal is prevented. Its only button is a cancel button that just closes the
 * dialog, so no action can follow from it.
 */
package com.hubspot.android.crm.associations

import android.content.Context
import androidx.appcompat.app.AlertDialog

class DeletePreventAssociationAlertDialog(
    context: Context,
    associationDisplayName: String,
    recordDisplayName: String
) : AlertDialog.Builder(context, R.style.DialogStyle) {

    init {
        setMessage(
            LocalizedStrings.Crm.Associations.Primary.preventRemoveInvertedMessage(
                associationDisplayName,
                recordDisplayName
            )
        )
        setNegativeButton(R.string.common_ui_common_cancel) { _, _ -> }
    }
}
