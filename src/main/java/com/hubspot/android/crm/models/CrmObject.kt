/*
 * A generic CRM record whose id Gson reads from the JSON field objectId.
 */
package com.hubspot.android.crm.models

import com.google.gson.annotations.SerializedName

data class CrmObject(
  @SerializedName("objectId") override val id: Long,
  override val properties: Map<String, BaseCrmObject.PropertyValue>?
) : BaseCrmObject
