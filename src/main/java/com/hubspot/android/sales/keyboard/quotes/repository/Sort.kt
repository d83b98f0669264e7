/*
 * One ordering rule: direction in order, plus the property and its sort key.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

data class Sort(val order: String, val property: String, val sortKey: String)
