package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.EsignRequest

/**
 * Lets Apollo map an EsignRequest field by passing its reader through.
 */
class EsignRequestMapper : ResponseFieldMapper<EsignRequest> {
  override fun map(responseReader: ResponseReader): EsignRequest = EsignRequest(responseReader)
}
