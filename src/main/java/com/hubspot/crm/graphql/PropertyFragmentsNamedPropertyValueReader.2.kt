package com.hubspot.crm.graphql

import com.hubspot.crm.graphql.fragment.NamedPropertyValue

/**
 * Function form of NamedPropertyValue fragment's invoke for callers expecting reader lambdas.
 */
internal object PropertyFragmentsNamedPropertyValueReader : kotlin.Function1<com.apollographql.apollo.api.internal.ResponseReader, NamedPropertyValue> {
  override fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): NamedPropertyValue = NamedPropertyValue.invoke(reader)
}
