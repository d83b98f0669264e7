/*
 * Starts the app signed in, waits for Home's survey request to show up in the log, then checks
 * that it names the user, that the store-review observer declines to ask, and that a second start
 * logs nothing new.
 */
package com.hubspot.android.common.feedback

import com.hubspot.android.app.AppStart
import com.hubspot.android.app.home.HomeActivity
import com.hubspot.android.common.feedback.googleplay.GooglePlayReviewLifecycleObserver
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Home asks the survey service for an NPS survey for the signed-in user; a shown survey
 * keeps feedback prompts (another survey, a store review) away for the week.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackPromptsTest {

    @Test
    fun homeAsksForAnNpsSurveyOnceAWeek() {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity as HomeActivity
        // Polls until the Wootric tag has logged anything; single() below fails if more than one
        // entry arrived.
        val surveys = AppStart.await { ShadowLog.getLogsForTag("Wootric").takeIf { it.isNotEmpty() } }
        assertTrue(surveys.single().msg, surveys.single().msg.contains("<dee@example.com>"))
        val review = home.lifecycleObservers.filterIsInstance<GooglePlayReviewLifecycleObserver>().single()
        // With a survey already shown, the review prompt stays off.
        assertFalse(review.shouldAskForReview())

        AppStart.launch(AppStart.intent())
        // The count stays at one, so the second start added no survey log entry.
        assertEquals(1, ShadowLog.getLogsForTag("Wootric").size)
    }

    companion object {
        /**
         * Email and password joined by a colon, the form the launch's user argument takes.
         */
        const val USER = "dee@example.com:nps-pass-6"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
