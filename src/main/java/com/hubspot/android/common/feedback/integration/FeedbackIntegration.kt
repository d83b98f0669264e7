/*
 * Contract for implementations that record a session and report each DelightfulAction.
 */
package com.hubspot.android.common.feedback.integration

import com.hubspot.android.common.feedback.delightfulactions.DelightfulAction

interface FeedbackIntegration {
    fun logSession()
    fun logDelightfulAction(delightfulAction: DelightfulAction)
}
