/*
 * Turns a feed activity's action into navigation. External links open in a Chrome Custom Tab,
 * while authenticated links and form submissions open in the in-app web view. Form links are built
 * from the app host, the session's portal id and the form uuid. Any exception thrown while
 * navigating is logged instead of being rethrown.
 */
package com.hubspot.android.sales.activity.ui

import com.hubspot.android.auth.models.Session
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.host.AppHostProvider
import com.hubspot.android.sales.activity.ui.model.ActivityAction
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity
import javax.inject.Inject

class ActivityFeedDeepLinkNavigator @Inject constructor(
    private val appHostProvider: AppHostProvider,
    private val session: Session,
    private val androidDeepLinkNavigator: AndroidDeepLinkNavigator
) {

    fun openDeepLink(feedActivity: FeedActivity) {
        try {
            val deepLinkAction = feedActivity.activityAction
            // Any other action type matches none of the branches, so nothing opens.
            if (deepLinkAction is ActivityAction.OpenExternally) {
                androidDeepLinkNavigator.openChromeCustomTab(deepLinkAction.url)
            } else if (deepLinkAction is ActivityAction.OpenOnAuthenticatedWebView) {
                androidDeepLinkNavigator.openAuthenticatedWebview(deepLinkAction.url)
            } else if (deepLinkAction is ActivityAction.OpenFormOnAuthenticatedWebView) {
                androidDeepLinkNavigator.openAuthenticatedWebview(generateFormsLink(deepLinkAction.formUuid))
            }
        } catch (e: Exception) {
            Logger.logException(e, From.SALES, "Error loading feedActivity feed link")
        }
    }

    private fun generateFormsLink(formUid: String): String {
        // For example, host h, portal 42 and form abc give h/forms/42/abc/submissions.
        return "${appHostProvider.get()}/forms/${session.portalId}/$formUid/submissions"
    }
}
