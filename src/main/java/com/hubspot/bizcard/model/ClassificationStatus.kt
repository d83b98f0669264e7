/*
 * Lists the processing states a card can report, including an error state.
 */
package com.hubspot.bizcard.model

enum class ClassificationStatus { CARD_RECEIVED, OCR_PROCESSED, CLASSIFICATION_PROCESSED, ERROR }
