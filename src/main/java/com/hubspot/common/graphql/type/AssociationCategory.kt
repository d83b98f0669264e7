/*
 * Enum of association categories, each carrying the exact string exchanged with the GraphQL API,
 * with UNKNOWN__ as a fallback.
 */
package com.hubspot.common.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AssociationCategory(override val rawValue: String) : EnumValue {
    HUBSPOT_DEFINED(rawValue = "HUBSPOT_DEFINED"),
    INTEGRATOR_DEFINED(rawValue = "INTEGRATOR_DEFINED"),
    USER_DEFINED(rawValue = "USER_DEFINED"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): AssociationCategory {
            // Matching is exact and case-sensitive, so any unlisted string returns UNKNOWN__
            // instead of throwing.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
