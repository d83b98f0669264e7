/*
 * Holds one CRM property definition for a portal and object type, and derives from it how the
 * property is displayed and whether the user may edit it. cellType checks fieldType first, then
 * for TEXT fields checks the value type and number hint.
 */
package com.hubspot.android.crm.persistence.properties

import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel
import com.hubspot.android.crm.models.properties.FieldType
import com.hubspot.android.crm.models.properties.NumberDisplayHint
import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.models.properties.ReferencedObjectType
import com.hubspot.android.crm.models.properties.ValueType

/**
 * Every field except accessLevel, portalId and objectTypeId has a default, so those three must
 * always be supplied.
 */
data class CrmObjectProperty(
    val name: String = "",
    val label: String = "",
    val fieldType: FieldType = FieldType.TEXT,
    val groupName: String = "",
    val readOnlyValue: Boolean = false,
    val type: ValueType = ValueType.STRING,
    val hidden: Boolean = false,
    val favorited: Boolean = false,
    val favoritedOrder: Int = -1,
    val options: List<PropertyOption> = listOf(),
    val showCurrencySymbol: Boolean = false,
    val referencedObjectType: ReferencedObjectType = ReferencedObjectType.NONE,
    val numberDisplayHint: NumberDisplayHint = NumberDisplayHint.UNKNOWN,
    val hubspotDefined: Boolean = false,
    val accessLevel: FieldLevelPermissionAccessLevel,
    val portalId: Int,
    val objectTypeId: String
) {

    /**
     * Computed on each read, not stored. Example: fieldType TEXT with type NUMBER and hint
     * DURATION gives DURATION, and any other hint gives NUMBER.
     */
    val cellType: PropertyCellType get() = when(fieldType){
        FieldType.TEXT -> {
            when(type){
                ValueType.DATE -> PropertyCellType.DATE
                ValueType.DATE_TIME -> PropertyCellType.DATE_TIME
                ValueType.ENUMERATION -> PropertyCellType.SINGLE_ENUMERATION
                ValueType.NUMBER -> {
                    when(numberDisplayHint){
                        NumberDisplayHint.DURATION -> PropertyCellType.DURATION
                        else -> PropertyCellType.NUMBER
                    }
                }
                else -> PropertyCellType.TEXT
            }
        }
        FieldType.TEXT_AREA -> PropertyCellType.MULTILINE_TEXT
        FieldType.DATE -> PropertyCellType.DATE
        // Only CHECKBOX maps to MULTI_ENUMERATION. SELECT, RADIO and BOOLEAN_CHECKBOX all map to
        // SINGLE_ENUMERATION.
        FieldType.CHECKBOX -> PropertyCellType.MULTI_ENUMERATION
        FieldType.SELECT,
        FieldType.RADIO,
        FieldType.BOOLEAN_CHECKBOX -> PropertyCellType.SINGLE_ENUMERATION
        FieldType.NUMBER -> PropertyCellType.NUMBER
        else -> PropertyCellType.TEXT
    }

    fun isHiddenFromUser(): Boolean = hidden

    /**
     * Either the property's own read-only flag or a READ_ONLY field-level access level is enough
     * to block editing.
     */
    fun isReadOnlyToUser(): Boolean = readOnlyValue
            || accessLevel == FieldLevelPermissionAccessLevel.READ_ONLY
}
