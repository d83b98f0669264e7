package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.fragment.NamedPropertyValue

internal object PropertyFragmentsNamedPropertyValueReader : Function1<ResponseReader,
    NamedPropertyValue> {
  /**
   * Same body as the Property1 fragment reader; both parse through NamedPropertyValue.invoke.
   */
  override fun invoke(reader: ResponseReader): NamedPropertyValue =
      NamedPropertyValue.invoke(reader)
}
