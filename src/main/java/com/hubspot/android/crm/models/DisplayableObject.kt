/*
 * The smallest contract for anything shown by a display name and an id.
 */
package com.hubspot.android.crm.models

interface DisplayableObject {
    val displayName: String
    val id: Long
}
