/*
 * Callbacks the template list uses to open a folder, return a chosen template, or quit.
 */
package com.hubspot.android.email.ui.template

import com.hubspot.android.email.model.template.SalesObject
import com.hubspot.android.email.model.template.TemplateData

interface TemplateNavigator {
    fun templateFolderSelected(templateFolder: SalesObject.TemplateFolder)
    fun templateSelected(template: TemplateData)
    fun cancel()
}
