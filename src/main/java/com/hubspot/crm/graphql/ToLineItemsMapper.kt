package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.ToLineItems

/**
 * Lets Apollo use ToLineItems.invoke as a ResponseFieldMapper; it adds no logic and keeps no
 * state.
 */
class ToLineItemsMapper : ResponseFieldMapper<ToLineItems> {
  override fun map(responseReader: ResponseReader): ToLineItems = ToLineItems.invoke(responseReader)
}
