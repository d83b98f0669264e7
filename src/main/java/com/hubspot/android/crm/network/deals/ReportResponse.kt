/*
 * Report result: a total count plus keyed aggregation lists whose metrics arrive as nested string
 * maps.
 */
package com.hubspot.android.crm.network.deals

data class ReportResponse(
    val count: Int,
    val aggregations: Map<String, List<Aggregation>>
) {
    data class Aggregation(
        val count: Int,
        val key: String,
        val metrics: Map<String, Map<String, String>>
    )
}
