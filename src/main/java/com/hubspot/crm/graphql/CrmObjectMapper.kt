package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchDealLineItemsPageQuery.CrmObject

/**
 * Lets Apollo use CrmObject.invoke as a ResponseFieldMapper; it adds no parsing logic.
 */
class CrmObjectMapper : ResponseFieldMapper<CrmObject> {
  override fun map(responseReader: ResponseReader): CrmObject = CrmObject.invoke(responseReader)
}
