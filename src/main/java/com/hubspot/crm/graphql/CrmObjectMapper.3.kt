package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.CrmObject

/**
 * Lets Apollo map a CrmObject field by passing the reader through.
 */
class CrmObjectMapper : ResponseFieldMapper<CrmObject> {
  override fun map(responseReader: ResponseReader): CrmObject = CrmObject(responseReader)
}
