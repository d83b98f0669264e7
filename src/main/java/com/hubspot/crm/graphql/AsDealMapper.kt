package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.AsDeal

/**
 * Lets Apollo use AsDeal.invoke as a ResponseFieldMapper; it adds no parsing logic.
 */
class AsDealMapper : ResponseFieldMapper<AsDeal> {
  override fun map(responseReader: ResponseReader): AsDeal = AsDeal.invoke(responseReader)
}
