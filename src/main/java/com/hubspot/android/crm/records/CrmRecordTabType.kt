/*
 * Enumerates six record tab kinds, from timeline through attachments, in declaration order.
 */
package com.hubspot.android.crm.records

enum class CrmRecordTabType {
    TIMELINE,
    PROPERTIES,
    ASSOCIATIONS,
    CUSTOM_OBJECTS,
    QUOTES,
    ATTACHMENTS,
}
