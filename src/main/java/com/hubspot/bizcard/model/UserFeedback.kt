/*
 * Pairs a card id with the user-corrected properties sent back.
 */
package com.hubspot.bizcard.model

data class UserFeedback(
    val cardId: String,
    val properties: List<Property>
)
