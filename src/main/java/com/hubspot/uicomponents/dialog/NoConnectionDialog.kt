/*
 * Shows an informational alert about a missing connection with a single OK button.
 */
package com.hubspot.uicomponents.dialog

import android.content.Context
import com.hubspot.uicomponents.R

object NoConnectionDialog {
    fun show(context: Context) {
        // The OK handler is empty, so tapping it only closes the dialog.
        AlertDialogBuilder.builder(context)
            .setTitle(R.string.common_ui_noConnection_dialogTitle)
            .setMessage(R.string.common_ui_noConnection_dialogMessage)
            .setNegativeButton(R.string.common_ui_common_ok) { _, _ -> }
            .show()
    }
}
