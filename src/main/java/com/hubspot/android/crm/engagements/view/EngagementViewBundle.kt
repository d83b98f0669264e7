/*
 * Parcelable fragment arguments carrying an engagement id plus a CRM object id and type id.
 */
package com.hubspot.android.crm.engagements.view

import com.hubspot.util.FragmentParams
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EngagementViewBundle(val engagementId: Long, val crmObjectId: Long, val crmObjectTypeId: String) : FragmentParams
