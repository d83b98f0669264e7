/*
 * Plain enum of property cell kinds, with no Gson name mappings.
 */
package com.hubspot.android.crm.models.properties

enum class PropertyCellType {
    SINGLE_ENUMERATION,
    MULTI_ENUMERATION,
    DATE,
    DATE_TIME,
    NUMBER,
    DURATION,
    TEXT,
    MULTILINE_TEXT
}
