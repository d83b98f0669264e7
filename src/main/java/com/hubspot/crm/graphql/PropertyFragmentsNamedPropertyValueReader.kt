package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.fragment.NamedPropertyValue

/**
 * Singleton function-typed reader that only delegates to NamedPropertyValue.invoke for the
 * fragment.
 */
internal object PropertyFragmentsNamedPropertyValueReader : Function1<ResponseReader,
    NamedPropertyValue> {
  override fun invoke(reader: ResponseReader): NamedPropertyValue =
      NamedPropertyValue.invoke(reader)
}
