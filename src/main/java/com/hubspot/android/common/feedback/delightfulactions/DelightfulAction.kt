package com.hubspot.android.common.feedback.delightfulactions

/**
 * Moments where the app just did something useful for the user: good times to ask for a review.
 */
enum class DelightfulAction {
    LOGGED_CALL_OUTCOME,
    SCANNED_BUSINESS_CARD,
    CLOSED_DEAL
}
