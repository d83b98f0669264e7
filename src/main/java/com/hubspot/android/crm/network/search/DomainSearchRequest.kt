/*
 * The defaults request one result with only the name and domain properties.
 */
package com.hubspot.android.crm.network.search

data class DomainSearchRequest(
    val limit: Int = 1,
    val requestOptions: Map<String, List<String>> = mapOf("properties" to listOf("name", "domain"))
)
