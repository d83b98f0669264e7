/*
 * Tries each launcher in a fixed order (CRM records, then activity stream, then tasks) and returns
 * the first non-null screen. Later launchers are not invoked once one matches, and null means none
 * recognised the URI.
 */
package com.hubspot.android.app.deeplinks

import android.content.Context
import android.net.Uri
import com.hubspot.android.crm.integration.CrmNavigator
import javax.inject.Inject

class DeepLinkNavigatorImpl @Inject constructor(
    private val crmNavigator: CrmNavigator
): DeepLinkNavigator {

    override fun navigateWithUri(context: Context, uri: Uri): DeepLinkScreen? {
        return listOf(
            DeepLinkLauncher.CrmRecordLauncher(crmNavigator),
            DeepLinkLauncher.ActivityStreamLauncher,
            DeepLinkLauncher.TaskLauncher
        )
            .firstNotNullOfOrNull { launcher ->
                launcher.invoke(context, uri)
            }
    }
}
