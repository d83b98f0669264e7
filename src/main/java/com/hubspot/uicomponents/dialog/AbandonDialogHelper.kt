/*
 * Shows a confirmation dialog built through AlertDialogBuilder and reports the user's choice
 * through callbacks.
 */
package com.hubspot.uicomponents.dialog

import android.content.Context
import com.hubspot.uicomponents.R

class AbandonDialogHelper {
    companion object {
        fun showAbandonDialog(
            context: Context,
            onDismiss: () -> Unit = {},
            onAbandonClicked: () -> Unit
        ) {
            // onAbandonClicked runs only for the positive button, and the negative button has no
            // handler of its own. onDismiss runs whenever the dialog closes, including right after
            // either button is tapped.
            AlertDialogBuilder.builder(context)
                .setMessage(context.getString(R.string.common_ui_abandon_body))
                .setPositiveButton(context.getString(R.string.common_ui_abandon_positiveButton)) { _, _ ->
                    onAbandonClicked()
                }
                .setNegativeButton(context.getString(R.string.common_ui_abandon_negativeButton), null)
                .setOnDismissListener { onDismiss() }
                .show()
        }
    }
}
