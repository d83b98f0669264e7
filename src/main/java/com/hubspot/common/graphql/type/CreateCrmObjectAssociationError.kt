/*
 * Enumerates the error codes a create-association operation can report, each mapped from its raw
 * GraphQL string. UNKNOWN__ absorbs any code not listed here, so a when over these values needs a
 * branch for it.
 */
package com.hubspot.common.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class CreateCrmObjectAssociationError(override val rawValue: String) : EnumValue {
    ASSOCIATION_LIMIT_EXCEEDED(rawValue = "ASSOCIATION_LIMIT_EXCEEDED"),

    CANNOT_ASSOCIATE_CRM_OBJECT_TO_ITSELF(rawValue = "CANNOT_ASSOCIATE_CRM_OBJECT_TO_ITSELF"),

    CONFLICTING_ONE_TO_ONE_ASSOCIATIONS(rawValue = "CONFLICTING_ONE_TO_ONE_ASSOCIATIONS"),

    CRM_OBJECT_NOT_FOUND(rawValue = "CRM_OBJECT_NOT_FOUND"),

    INVALID_ASSOCIATION_TYPE(rawValue = "INVALID_ASSOCIATION_TYPE"),

    RETRYABLE_FAILURE(rawValue = "RETRYABLE_FAILURE"),

    UNKNOWN_USER_ERROR(rawValue = "UNKNOWN_USER_ERROR"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): CreateCrmObjectAssociationError {
            // Does a linear search over all constants. Any unmatched string returns UNKNOWN__
            // rather than throwing as valueOf would.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
