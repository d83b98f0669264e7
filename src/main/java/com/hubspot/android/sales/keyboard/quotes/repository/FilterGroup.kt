/*
 * Groups filters into one set that the search body sends together.
 */
package com.hubspot.android.sales.keyboard.quotes.repository

data class FilterGroup(val filters: List<Filter>)
