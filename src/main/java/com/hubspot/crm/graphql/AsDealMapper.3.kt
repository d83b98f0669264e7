package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.AsDeal

/**
 * Lets Apollo build an AsDeal by handing the reader to its constructor.
 */
class AsDealMapper : ResponseFieldMapper<AsDeal> {
  override fun map(responseReader: ResponseReader): AsDeal = AsDeal(responseReader)
}
