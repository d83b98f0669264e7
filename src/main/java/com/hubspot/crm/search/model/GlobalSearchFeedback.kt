/*
 * Describes one search result for feedback: its id, its type, and an optional url, string
 * properties and correlation id, which default to empty or null.
 */
package com.hubspot.crm.search.model

data class GlobalSearchFeedback(val resultId: Long,
                                val resultType: GlobalSearchType,
                                val url: String = "",
                                val properties: HashMap<String, String> = hashMapOf(),
                                val correlationId: String? = null)
