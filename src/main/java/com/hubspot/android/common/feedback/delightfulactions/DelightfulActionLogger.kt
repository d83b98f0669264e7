package com.hubspot.android.common.feedback.delightfulactions

import android.content.SharedPreferences
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Remembers when the user last had a delightful action, and which one, so that a review prompt
 * can follow it.
 */
class DelightfulActionLogger @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    companion object {
        private const val LAST_ACTION_KEY = "delightfulActionLogger.LAST_ACTION"
        private const val LAST_ACTION_TIME_KEY = "delightfulActionLogger.LAST_ACTION_TIME"
    }

    fun log(delightfulAction: DelightfulAction) {
        sharedPreferences.edit()
            .putString(LAST_ACTION_KEY, delightfulAction.name)
            .putLong(LAST_ACTION_TIME_KEY, DateTime.now().millis)
            .apply()
    }

    /**
     * Zero when no delightful action was ever logged.
     */
    fun getLastActionTime(): Long = sharedPreferences.getLong(LAST_ACTION_TIME_KEY, 0)

    fun getLastAction(): DelightfulAction? =
        sharedPreferences.getString(LAST_ACTION_KEY, null)
            ?.let { name -> DelightfulAction.values().firstOrNull { it.name == name } }
}
