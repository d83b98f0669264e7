package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.DefaultAssociations

/**
 * Singleton reader for places that take a function; delegates unchanged to
 * DefaultAssociations.invoke.
 */
internal object AsDealDefaultAssociationsReader : Function1<ResponseReader,
    DefaultAssociations> {
  override fun invoke(reader: ResponseReader): DefaultAssociations =
      DefaultAssociations.invoke(reader)
}
