/*
 * Reads a NamedPropertyValue fragment from a response reader by delegating to
 * NamedPropertyValue.invoke, so it can be passed as a function value.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.fragment.NamedPropertyValue

internal object Property1FragmentsNamedPropertyValueReader : Function1<ResponseReader,
    NamedPropertyValue> {
  override fun invoke(reader: ResponseReader): NamedPropertyValue =
      NamedPropertyValue.invoke(reader)
}
