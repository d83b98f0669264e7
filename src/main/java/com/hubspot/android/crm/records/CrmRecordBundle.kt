/*
 * Parcelable fragment parameters naming a CRM record by id and type id, optionally with an
 * engagement id and scanned contact data.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.crm.models.contact.ScannedContactData
import com.hubspot.util.FragmentParams
import kotlinx.parcelize.Parcelize

@Parcelize
data class CrmRecordBundle(
  val crmObjectId: Long,
  val crmObjectTypeId: String,
  val engagementId: Long? = null,
  val scannedContactData: ScannedContactData? = null
) : FragmentParams
