/*
 * Opens an editor right away for plain text, but first asks the user to confirm when the text
 * contains HTML.
 */
package com.hubspot.uicomponents.dialog

import android.content.Context
import com.hubspot.uicomponents.R
import com.hubspot.util.string.HtmlUtils

class CRMEditorHelper {
    companion object {
        fun handleShowEditor(
            context: Context,
            text: String,
            showEditor: () -> Unit
        ) {
            // On the plain-text path, showEditor runs synchronously. On the HTML path, it runs
            // later and only if the user taps continue.
            if (!HtmlUtils.hasHTML(text)) {
                showEditor()
            } else {
                // Cancel passes a null listener, so it only closes the dialog and the editor never
                // opens.
                AlertDialogBuilder.builder(context)
                    .setMessage(R.string.common_ui_crmEditor_formatAlert)
                    .setPositiveButton(context.getString(R.string.common_ui_common_continueSingular)) { _, _ ->
                        showEditor()
                    }
                    .setNegativeButton(context.getString(R.string.common_ui_common_cancel), null)
                    .create().show()
            }
        }
    }
}
