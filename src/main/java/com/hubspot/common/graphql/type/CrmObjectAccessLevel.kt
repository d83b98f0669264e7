/*
 * Maps access-level strings from GraphQL to enum constants, with UNKNOWN__ for unrecognized
 * values.
 */
package com.hubspot.common.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class CrmObjectAccessLevel(override val rawValue: String) : EnumValue {
    HIDDEN(rawValue = "HIDDEN"),

    NOT_SPECIFIED(rawValue = "NOT_SPECIFIED"),

    READ_ONLY(rawValue = "READ_ONLY"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): CrmObjectAccessLevel {
            // Compares against rawValue exactly, and any unmatched input yields UNKNOWN__.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
