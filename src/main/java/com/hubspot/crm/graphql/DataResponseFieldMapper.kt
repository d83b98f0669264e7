/*
 * Adapts the generated query Data constructor into Apollo's ResponseFieldMapper, so each
 * ResponseReader becomes one Data object.
 */
package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<FetchInitialDealAssociationsQuery.Data> {
  override fun map(responseReader: ResponseReader) = FetchInitialDealAssociationsQuery.Data(responseReader)
}
