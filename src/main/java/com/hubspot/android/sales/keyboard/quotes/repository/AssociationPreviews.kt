/*
 * Holds the deal preview request, sent under the JSON key QUOTE_TO_DEAL.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

import com.google.gson.annotations.SerializedName

data class AssociationPreviews(
    @SerializedName("QUOTE_TO_DEAL")
    val quoteToDeal: QuoteToDeal
)
