package com.hubspot.android.common.feedback

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hubspot.android.auth.cache.GatesCache
import com.hubspot.android.auth.integration.model.AppVersion
import com.hubspot.android.auth.models.Session
import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.common.feedback.delightfulactions.DelightfulAction
import com.hubspot.android.common.feedback.delightfulactions.DelightfulActionLogger
import com.hubspot.android.common.feedback.di.FeedbackActivityModuleImpl
import com.hubspot.android.common.feedback.di.FeedbackModuleImpl
import com.hubspot.android.common.feedback.di.WootricModule
import com.hubspot.android.common.feedback.googleplay.GooglePlayReviewLifecycleObserver
import com.hubspot.android.common.feedback.wootric.WootricLifecycleObserver
import com.hubspot.android.network.integration.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 76: delightful actions lead to a store review prompt; an NPS survey keeps prompts away for the week. */
@RunWith(RobolectricTestRunner::class)
class FeedbackPromptsTest {

    @Test
    fun aDelightfulActionAsksForAReviewUntilAFeedbackPromptShowsThisWeek() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("feedback", Context.MODE_PRIVATE)
        val history = FeedbackHistoryRepository(prefs)
        val logger = DelightfulActionLogger(prefs)
        val feedback = FeedbackModuleImpl().provideFeedbackIntegration(history, logger)
        val gates = GatesRepository(AppVersion.fromString("2.149.0"), object : GatesCache {
            override fun getGates(): List<String> = emptyList()
            override fun clearCache() = Unit
        }) { error("no user config here") }
        val activityModule = FeedbackActivityModuleImpl()
        val review = activityModule.provideReviewObserver(GooglePlayReviewLifecycleObserver(activity, logger, history, prefs, gates))
        val session = Session(User(email = "dee@example.com", firstName = "Dee", userId = 11), 5, false, emptyMap(), emptyList())
        val nps = activityModule.provideNpsObserver(
            WootricLifecycleObserver(WootricModule().providesWootric(activity, history), session, history, BuildInfo(false, "2.149.0", 2149))
        )

        feedback.logSession()
        assertEquals(1, history.getSessionCount())
        assertFalse((review as GooglePlayReviewLifecycleObserver).shouldAskForReview())

        feedback.logDelightfulAction(DelightfulAction.CLOSED_DEAL)
        assertTrue(review.shouldAskForReview())

        nps.survey()
        assertTrue(history.getLastFeedbackPromptTime() > 0)
        assertFalse(review.shouldAskForReview())
    }
}
