package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HomeCurrencyMapper : ResponseFieldMapper<FetchCustomObjectWithPropertiesQuery.HomeCurrency> {
  /**
   * Field reading lives in HomeCurrency.invoke; this class adapts it to Apollo's mapper interface.
   */
  override fun map(responseReader: ResponseReader): FetchCustomObjectWithPropertiesQuery.HomeCurrency = FetchCustomObjectWithPropertiesQuery.HomeCurrency.invoke(responseReader)
}
