package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Property

/**
 * Singleton function-typed reader; NodePropertiesItemReader uses it for each list element.
 */
internal object NodePropertyReader : Function1<ResponseReader, Property> {
  override fun invoke(reader: ResponseReader): Property = Property.invoke(reader)
}
