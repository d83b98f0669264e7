package com.hubspot.android.common.feedback.di

import androidx.fragment.app.FragmentActivity
import com.hubspot.android.common.feedback.FeedbackHistoryRepository
import com.hubspot.android.common.feedback.LocalizedStrings
import com.wootric.androidsdk.Wootric
import com.wootric.androidsdk.WootricSurveyCallback
import com.wootric.androidsdk.objects.WootricCustomMessage
import dagger.Module
import dagger.Provides

@Module
class WootricModule {

    companion object {
        // The survey account's keys are not part of these sources.
        private const val CLIENT_ID = ""
        private const val ACCOUNT_TOKEN = ""
    }

    /**
     * A survey set up with the localized texts; each time it shows, the feedback history records
     * a prompt, which keeps other prompts away for the week.
     */
    @Provides
    fun providesWootric(
        activity: FragmentActivity,
        feedbackHistoryRepository: FeedbackHistoryRepository
    ): Wootric = Wootric.init(activity, CLIENT_ID, ACCOUNT_TOKEN).apply {
        setProductName(LocalizedStrings.Wootric.productName)
        setRecommendTarget(LocalizedStrings.Wootric.recommendAudience)
        setCustomMessage(WootricCustomMessage().apply { setFollowupQuestion(LocalizedStrings.Wootric.followUp) })
        setSurveyCallback(object : WootricSurveyCallback {
            override fun onSurveyWillShow() = feedbackHistoryRepository.logFeedbackPromptShown()
            override fun onSurveyDidShow() = Unit
            override fun onSurveyWillHide() = Unit
            override fun onSurveyDidHide(hashMap: HashMap<*, *>?) = Unit
        })
    }
}
