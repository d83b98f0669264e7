/*
 * Maps a ResponseReader to an AssociationDefinition1 for Apollo's ResponseFieldMapper interface by
 * handing the same reader straight to AssociationDefinition1.invoke, keeping no state.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AssociationDefinition1

class AssociationDefinition1Mapper()  : ResponseFieldMapper<AssociationDefinition1> {
  override fun map(responseReader: ResponseReader): AssociationDefinition1 =
      AssociationDefinition1.invoke(responseReader)
}
