/*
 * Maps a ResponseReader to an AssociationDefinition2 for Apollo's ResponseFieldMapper interface by
 * handing the same reader straight to AssociationDefinition2.invoke, keeping no state.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AssociationDefinition2

class AssociationDefinition2Mapper()  : ResponseFieldMapper<AssociationDefinition2> {
  override fun map(responseReader: ResponseReader): AssociationDefinition2 =
      AssociationDefinition2.invoke(responseReader)
}
