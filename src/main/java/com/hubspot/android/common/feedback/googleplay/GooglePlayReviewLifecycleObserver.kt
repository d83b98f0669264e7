package com.hubspot.android.common.feedback.googleplay

import android.app.Activity
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManagerFactory
import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.common.feedback.FeedbackHistoryRepository
import com.hubspot.android.common.feedback.delightfulactions.DelightfulActionLogger
import com.hubspot.android.common.feedback.integration.ReviewObserver
import com.hubspot.android.logger.Logger
import com.hubspot.util.extensions.isThisWeek
import com.hubspot.util.test.TestSupport
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Asks for a Play Store review when the activity starts, once a delightful action happened after
 * the last review request, and no feedback prompt (review or NPS survey) was shown this week.
 */
@ActivityScope
class GooglePlayReviewLifecycleObserver @Inject constructor(
    private val activity: Activity,
    private val delightfulActionLogger: DelightfulActionLogger,
    private val feedbackHistoryRepository: FeedbackHistoryRepository,
    private val sharedPreferences: SharedPreferences,
    private val gatesRepository: GatesRepository
) : ReviewObserver {

    companion object {
        private const val LAST_REVIEW_REQUEST_TIME_KEY = "googlePlayReview.LAST_REVIEW_REQUEST_TIME"
    }

    override fun askForReview() {
        if (TestSupport.isRunningUITests()) return
        if (!shouldAskForReview()) return

        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            // Play decides whether the dialog really shows; a failed request is tried again after
            // the next delightful action.
            if (!request.isSuccessful || activity.isFinishing) return@addOnCompleteListener
            sharedPreferences.edit().putLong(LAST_REVIEW_REQUEST_TIME_KEY, DateTime.now().millis).apply()
            feedbackHistoryRepository.logFeedbackPromptShown()
            Logger.report("MobileInAppReview")
            reviewManager.launchReviewFlow(activity, request.result)
        }
    }

    fun shouldAskForReview(): Boolean {
        val lastActionTime = delightfulActionLogger.getLastActionTime()
        if (lastActionTime == 0L) return false
        if (lastActionTime <= sharedPreferences.getLong(LAST_REVIEW_REQUEST_TIME_KEY, 0)) return false
        return !feedbackHistoryRepository.getLastFeedbackPromptTime().isThisWeek
    }
}
