/*
 * Lists kinds of card upload failure; only an image error is defined.
 */
package com.hubspot.bizcard.model

enum class CardUploadError { IMAGE_ERROR }
