/*
 * The four searchable CRM collections, each mapped through SerializedName to the plural JSON name
 * that SearchResult also accepts as the key for its items.
 */
package com.hubspot.android.crm.models.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class SearchableCollectionType : Serializable {
    @SerializedName("contacts")
    CONTACT,

    @SerializedName("companies")
    COMPANY,

    @SerializedName("deals")
    DEAL,

    @SerializedName("engagements")
    ENGAGEMENT;
}
