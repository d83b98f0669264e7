/*
 * Body for the deal report call: each aggregation names a property, size, type, metrics and
 * buckets, and optional filter groups narrow which deals are counted.
 */
package com.hubspot.android.crm.network.deals

import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchFilterGroup

data class ReportRequest(
    val aggregations: List<Aggregation>,
    val filterGroups: List<SearchFilterGroup>? = null
) {
    data class Metric(
        val property: String,
        val metricTypes: List<String>
    )

    data class Bucket(
        val name: String,
        val operator: SearchFilter.Operator,
        val value: String
    )

    data class Aggregation(
        val property: String,
        val size: Int,
        val type: String,
        val metrics: List<Metric>,
        val buckets: List<Bucket>
    )
}
