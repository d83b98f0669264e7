/*
 * Provides FeedbackIntegration as a thin object that forwards each call to the component that
 * stores that kind of history.
 */
package com.hubspot.android.common.feedback.di

import com.hubspot.android.common.feedback.FeedbackHistoryRepository
import com.hubspot.android.common.feedback.delightfulactions.DelightfulAction
import com.hubspot.android.common.feedback.delightfulactions.DelightfulActionLogger
import com.hubspot.android.common.feedback.integration.FeedbackIntegration
import dagger.Module
import dagger.Provides

@Module
class FeedbackModuleImpl {

    /**
     * Sessions feed the NPS survey's history, delightful actions the review prompt.
     */
    @Provides
    fun provideFeedbackIntegration(
        feedbackHistoryRepository: FeedbackHistoryRepository,
        delightfulActionLogger: DelightfulActionLogger
    ): FeedbackIntegration = object : FeedbackIntegration {
        // Writes nothing itself; the repository keeps the session history that the NPS survey
        // uses.
        override fun logSession() = feedbackHistoryRepository.logSession()

        // The wrapper is unscoped and keeps no state, so a new one per injection loses nothing;
        // the logger stores everything in SharedPreferences.
        override fun logDelightfulAction(delightfulAction: DelightfulAction) =
            delightfulActionLogger.log(delightfulAction)
    }
}
