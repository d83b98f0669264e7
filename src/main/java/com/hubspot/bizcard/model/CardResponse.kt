/*
 * Carries a card id or an upload error; both fields are nullable.
 */
package com.hubspot.bizcard.model

data class CardResponse(val id: String?, val error: CardUploadError?)
