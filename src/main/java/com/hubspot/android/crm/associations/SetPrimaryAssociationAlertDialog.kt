/*
 * Builds the confirmation dialog shown before a record's primary association changes. The message
 * is filled with the association's name, the current primary and the target record type, using the
 * app's dialog style.
 */
package com.hubspot.android.crm.associations

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

class SetPrimaryAssociationAlertDialog(
        context: Context,
        associationDisplayName: String,
        oldPrimaryAssociation: String,
        recordTypeTo: String
) : AlertDialog.Builder(context, R.style.DialogStyle) {

    init {
        setTitle(R.string.crm_associations_setPrimary_title)
        setMessage(LocalizedStrings.Crm.Associations.SetPrimary.message(
                associationDisplayName = associationDisplayName,
                oldPrimaryAssociation = oldPrimaryAssociation,
                recordTypeTo = recordTypeTo
        ))

        // The only button set here is cancel. Its empty listener leaves closing the dialog to
        // AlertDialog's default behaviour on a button click.
        setNegativeButton(R.string.common_ui_common_cancel) { _: DialogInterface, _: Int -> }
    }
}
