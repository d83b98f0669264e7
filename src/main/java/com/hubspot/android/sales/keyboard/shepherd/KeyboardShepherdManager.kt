/*
 * Decides whether the shepherd prompt may appear, using boolean flags in a private
 * shared-preferences file. Callers record qualifying actions with the two mark-clicked methods and
 * record that the shepherd was handled with markAsInteracted. The flags are only ever set to true
 * here, so once an interaction is recorded the prompt stays hidden.
 */
package com.hubspot.android.sales.keyboard.shepherd

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.hubspot.android.sales.keyboard.KeyboardInterface
import com.hubspot.util.test.TestSupport
import javax.inject.Inject

class KeyboardShepherdManager @Inject constructor(
    context: Context,
    private val keyboardInterface: KeyboardInterface
) {

    companion object {
        private const val PREFERENCE = "keyboard_shepherd_status"
        private const val HAS_INTERACTED_WITH_SHEPHERD = "has_interacted_with_shepherd"
        private const val HAS_CLICKED_TASK_EMAIL_ACTIONS = "has_clicked_task_email_actions"
        private const val HAS_CLICKED_CONTACT_SMS_EMAIL_ACTIONS = "has_clicked_contact_sms_email_actions"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE)

    fun markTaskEmailActionClicked() {
        // commit = true writes synchronously, so a later shouldShowShepherd call already sees the
        // flag.
        sharedPreferences.edit(commit = true) { putBoolean(HAS_CLICKED_TASK_EMAIL_ACTIONS, true) }
    }

    fun markContactSmsEmailActionClicked() {
        sharedPreferences.edit(commit = true) { putBoolean(HAS_CLICKED_CONTACT_SMS_EMAIL_ACTIONS, true) }
    }

    /**
     * Any failing check returns false. For example, with UI tests off, the keyboard not enabled,
     * no interaction recorded and a task email action clicked, the result is true. After
     * markAsInteracted, it is false from then on.
     */
    fun shouldShowShepherd(): Boolean {
        if (TestSupport.isRunningUITests()) return false
        if (keyboardInterface.isEnable()) return false
        if (sharedPreferences.getBoolean(HAS_INTERACTED_WITH_SHEPHERD, false)) return false
        if (!userTriggeredAnAction()) return false
        return true
    }

    fun markAsInteracted() {
        sharedPreferences.edit(commit = true) { putBoolean(HAS_INTERACTED_WITH_SHEPHERD, true) }
    }

    /**
     * Either action flag is enough; both default to false when missing.
     */
    private fun userTriggeredAnAction(): Boolean {
        return sharedPreferences.getBoolean(HAS_CLICKED_TASK_EMAIL_ACTIONS, false) ||
                sharedPreferences.getBoolean(HAS_CLICKED_CONTACT_SMS_EMAIL_ACTIONS, false)
    }
}
