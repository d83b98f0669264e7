/*
 * Names the quote properties the search should return for each result.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

data class RequestOptions(val properties: List<String>)
