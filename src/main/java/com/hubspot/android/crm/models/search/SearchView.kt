/*
 * A named saved set of search filters with an owner, where viewId is read from the JSON key "id".
 */
package com.hubspot.android.crm.models.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchView(
    @SerializedName("id")
    val viewId: Int,
    val ownerId: Int,
    val name: String,
    val filters: List<SearchFilter>
): Serializable
