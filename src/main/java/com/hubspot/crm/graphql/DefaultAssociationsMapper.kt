package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.DefaultAssociations

/**
 * Lets Apollo use DefaultAssociations.invoke as a ResponseFieldMapper; it adds no logic and keeps
 * no state.
 */
class DefaultAssociationsMapper : ResponseFieldMapper<DefaultAssociations> {
  override fun map(responseReader: ResponseReader): DefaultAssociations =
      DefaultAssociations.invoke(responseReader)
}
