package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property

/**
 * Delegates to Property.invoke, so field handling belongs there, not here.
 */
class PropertyMapper : ResponseFieldMapper<Property> {
  override fun map(responseReader: ResponseReader): Property = Property.invoke(responseReader)
}
