/*
 * Builder preset with a title, a message naming the association and the record, and a cancel
 * button whose empty handler just closes the dialog. It has no positive button, so the caller must
 * add one before showing it.
 */
package com.hubspot.android.crm.associations

import android.content.Context
import androidx.appcompat.app.AlertDialog

class DeleteAssociationAlertDialog(
    context: Context,
    associationDisplayName: String,
    recordDisplayName: String
) : AlertDialog.Builder(context, R.style.DialogStyle) {

    init {
        setTitle(R.string.crm_associations_remove_title)
        setMessage(LocalizedStrings.Crm.Associations.Remove.message(associationDisplayName, recordDisplayName))
        setNegativeButton(R.string.common_ui_common_cancel) { _, _ -> }
    }
}
