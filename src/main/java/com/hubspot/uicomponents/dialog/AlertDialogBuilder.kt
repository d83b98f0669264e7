/*
 * Supplies the shared builder that the message dialogs in this package start from.
 */
package com.hubspot.uicomponents.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hubspot.uicomponents.R

object AlertDialogBuilder {

    fun builder(context: Context): AlertDialog.Builder {
        // Returns the Material builder typed as AlertDialog.Builder with R.style.DialogStyle
        // applied.
        return MaterialAlertDialogBuilder(context, R.style.DialogStyle)
    }
}
