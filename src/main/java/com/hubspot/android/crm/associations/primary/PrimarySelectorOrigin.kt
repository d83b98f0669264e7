/*
 * Enumerates three origins: first, remove as primary, and remove association.
 */
package com.hubspot.android.crm.associations.primary

enum class PrimarySelectorOrigin {
    FIRST, REMOVE_AS_PRIMARY, REMOVE_ASSOCIATION
}
