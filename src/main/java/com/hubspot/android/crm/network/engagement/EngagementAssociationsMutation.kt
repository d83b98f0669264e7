/*
 * Describes one association change on an engagement: adding or removing a single contact, deal or
 * company by id, serialized by Gson under the annotated names. ObjectType can also read the
 * matching id list from an existing engagement.
 */
package com.hubspot.android.crm.network.engagement

import com.google.gson.annotations.SerializedName
import com.hubspot.android.crm.models.engagement.Engagement
import java.io.Serializable

data class EngagementAssociationsMutation(
    @SerializedName("id")
    val id: Long,
    @SerializedName("mutationType")
    val mutationType: MutationType,
    @SerializedName("objectType")
    val objectType: ObjectType
) : Serializable {

    enum class MutationType(val value: String) {
        ADD("ADD"),
        REMOVE("REMOVE")
    }

    enum class ObjectType(val value: String) {
        CONTACT("CONTACT"),
        DEAL("DEAL"),
        COMPANY("COMPANY");

        /**
         * Yields an empty list when the engagement has no associations or the matching id list is
         * null, so callers never get null.
         */
        fun getIds(engagement: Engagement): List<Long> {
            return when (this) {
                CONTACT -> engagement.associations?.contactIds ?: listOf()
                DEAL -> engagement.associations?.dealIds ?: listOf()
                COMPANY -> engagement.associations?.companyIds ?: listOf()
            }
        }
    }
}
