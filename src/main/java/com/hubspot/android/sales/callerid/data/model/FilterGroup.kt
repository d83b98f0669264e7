/*
 * Groups several search filters into one list inside a search body.
 */
package com.hubspot.android.sales.callerid.data.model

data class FilterGroup(val filters: List<Filter>)
