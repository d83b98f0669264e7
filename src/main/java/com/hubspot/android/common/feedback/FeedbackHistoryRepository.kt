/*
 * Keeps feedback-prompt history in SharedPreferences: a session counter, the time of the first
 * session and the time a prompt was last shown. Both times are stored as epoch milliseconds. Each
 * logSession call adds one to the count, and the getters read the stored values with defaults.
 */
package com.hubspot.android.common.feedback

import android.content.SharedPreferences
import javax.inject.Inject
import org.joda.time.DateTime

class FeedbackHistoryRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    companion object {
        private const val FIRST_SESSION_TIME_KEY = "feedbackHistoryRepository.FIRST_SESSION_TIME"
        private const val LAST_FEEDBACK_PROMPT_TIME_KEY = "feedbackHistoryRepository.LAST_FEEDBACK_PROMPT_TIME"
        private const val SESSION_COUNT_KEY = "feedbackHistoryRepository.SESSION_COUNT"
    }

    fun logSession() {
        val editor = sharedPreferences.edit()

        var sessionCount = getSessionCount()
        // A count of 0 means no session has been logged, so only the first call stores a start
        // time and later calls keep it.
        if (sessionCount == 0) {
            // Log this as the first session time if we haven't logged one already
            editor.putLong(FIRST_SESSION_TIME_KEY, DateTime.now().millis)
        }

        editor.putInt(SESSION_COUNT_KEY, ++sessionCount)

        editor.apply()
    }

    fun logFeedbackPromptShown() {
        val editor = sharedPreferences.edit()

        editor.putLong(LAST_FEEDBACK_PROMPT_TIME_KEY, DateTime.now().millis)

        editor.apply()
    }

    fun getLastFeedbackPromptTime() = sharedPreferences.getLong(LAST_FEEDBACK_PROMPT_TIME_KEY, 0)

    /**
     * With no session logged, this returns the current time, so the time elapsed since the first
     * session reads as zero.
     */
    fun getFirstSessionTime() = sharedPreferences.getLong(FIRST_SESSION_TIME_KEY, DateTime.now().millis)

    fun getSessionCount() = sharedPreferences.getInt(SESSION_COUNT_KEY, 0)
}
