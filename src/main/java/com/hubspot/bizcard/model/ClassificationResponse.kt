/*
 * Pairs a card id with its classification status and extracted properties.
 */
package com.hubspot.bizcard.model

data class ClassificationResponse(
    val cardId: String,
    val status: ClassificationStatus,
    val properties: List<Property>
)
