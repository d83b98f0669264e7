/*
 * Shows an NPS survey through the Wootric SDK when the observed lifecycle is created, after
 * filling in details about the signed-in user. survey returns early during UI test runs and when
 * the repository's last prompt time falls within this week. Otherwise it sets the user's identity,
 * first usage time and custom properties, reports a log event, and only then asks the SDK to
 * survey, so the request carries the current session's values.
 */
package com.hubspot.android.common.feedback.wootric

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.auth.models.Session
import com.hubspot.android.common.feedback.FeedbackHistoryRepository
import com.hubspot.android.common.feedback.integration.NpsObserver
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.BuildInfo
import com.hubspot.util.extensions.isThisWeek
import com.hubspot.util.test.TestSupport
import com.wootric.androidsdk.Wootric

import javax.inject.Inject

@ActivityScope
class WootricLifecycleObserver @Inject constructor(
        private val wootric: Wootric,
        private val session: Session,
        private val feedbackHistoryRepository: FeedbackHistoryRepository,
        private val buildInfo: BuildInfo
) : NpsObserver {

    override fun survey() {
        if (TestSupport.isRunningUITests()) return
        // Throttles prompts by the last recorded prompt time, as judged by the isThisWeek
        // extension.
        if (feedbackHistoryRepository.getLastFeedbackPromptTime().isThisWeek) return

        setUserInfo()
        Logger.report("MobileWootric")
        wootric.survey()
    }

    private fun setUserInfo() {
        wootric.apply {
            setEndUserEmail(session.user.email)
            setEndUserExternalId(session.user.userId.toString())
            // firstUsageDate uses integer division, so 1,600,000,000,500 ms becomes 1,600,000,000
            // s and the leftover milliseconds are dropped.
            setEndUserCreatedAt(firstUsageDate)
            // Custom properties sent with the survey; the numeric portal and user ids are turned
            // into strings with toString.
            setProperties(hashMapOf(
                    "Portal Id" to session.portalId.toString(),
                    "User Id" to session.user.userId.toString(),
                    "User Email" to session.user.email,
                    "User Lastname" to session.user.lastName,
                    "User Firstname" to session.user.firstName,
                    "App Version" to buildInfo.versionName,
                    "Platform" to "Android"
            ))
        }
    }

    // Wootric expects seconds, the repository stores milliseconds
    private val firstUsageDate: Long
        get() = feedbackHistoryRepository.getFirstSessionTime() / 1000
}
