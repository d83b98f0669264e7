package com.hubspot.common.graphql.type

import com.apollographql.apollo.api.ScalarType

/**
 * Represents a custom scalar type
 */
enum class CustomType : ScalarType {
    /**
     * Represents a unique identifier, mapped to a string.
     */
    ID {
        override fun typeName() = "ID"

        override fun className() = "kotlin.String"
    },

    JSON {
        override fun typeName() = "JSON"

        override fun className() = "kotlin.Any"
    },

    /**
     * GraphQL name is Long, but values are kotlin.Any, so no Long type is enforced.
     */
    LONG {
        override fun typeName() = "Long"

        override fun className() = "kotlin.Any"
    },
}
