/*
 * Declares the two GraphQL custom scalars, giving Apollo the schema name and Kotlin class for
 * each.
 */
package com.hubspot.crm.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  ID {
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "ID"
  },
  LONG {
    override fun className(): String = "kotlin.Any"

    override fun typeName(): String = "Long"
  }
}
