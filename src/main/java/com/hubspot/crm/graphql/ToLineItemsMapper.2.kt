package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.ToLineItems

class ToLineItemsMapper : ResponseFieldMapper<ToLineItems> {
  /**
   * Delegates to ToLineItems.invoke, so this mapper holds no parsing logic.
   */
  override fun map(responseReader: ResponseReader): ToLineItems =
      ToLineItems.invoke(responseReader)
}
