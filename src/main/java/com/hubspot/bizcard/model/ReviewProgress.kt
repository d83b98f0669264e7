/*
 * Reports either a finished review or the current step and next field.
 */
package com.hubspot.bizcard.model

sealed class ReviewProgress {
    object Completed: ReviewProgress()

    class InProgress(
        val totalSteps: Int,
        val currentStep: Int,
        val nextProperty: PropertyType
    ) : ReviewProgress()
}
