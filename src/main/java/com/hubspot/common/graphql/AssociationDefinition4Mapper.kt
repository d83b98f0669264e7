/*
 * Maps a ResponseReader to an AssociationDefinition4 for Apollo's ResponseFieldMapper interface by
 * handing the same reader straight to AssociationDefinition4.invoke, keeping no state.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AssociationDefinition4

class AssociationDefinition4Mapper()  : ResponseFieldMapper<AssociationDefinition4> {
  override fun map(responseReader: ResponseReader): AssociationDefinition4 =
      AssociationDefinition4.invoke(responseReader)
}
