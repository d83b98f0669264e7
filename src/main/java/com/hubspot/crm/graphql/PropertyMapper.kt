package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.Property

/**
 * Lets Apollo use Property.invoke as a ResponseFieldMapper; it adds no parsing logic.
 */
class PropertyMapper : ResponseFieldMapper<Property> {
  override fun map(responseReader: ResponseReader): Property = Property.invoke(responseReader)
}
