/*
 * Serializable email participant with a required first name and id, whose email and last name
 * default to null.
 */
package com.hubspot.android.crm.models.engagement.email

import com.hubspot.android.crm.models.engagement.EngagementMetadata
import java.io.Serializable

class EmailEngagementRecipient(val firstName: String,
                               val id: Long,
                               val email: String? = null,
                               val lastName: String? = null) : EngagementMetadata, Serializable
