package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.DefaultAssociations

/**
 * Mapper form of DefaultAssociations construction; the reader is passed on unchanged.
 */
class DefaultAssociationsMapper : ResponseFieldMapper<DefaultAssociations> {
  override fun map(responseReader: ResponseReader): DefaultAssociations =
      DefaultAssociations(responseReader)
}
