/*
 * Maps a ResponseReader to an AssociationDefinition3 for Apollo's ResponseFieldMapper interface by
 * handing the same reader straight to AssociationDefinition3.invoke, keeping no state.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AssociationDefinition3

class AssociationDefinition3Mapper()  : ResponseFieldMapper<AssociationDefinition3> {
  override fun map(responseReader: ResponseReader): AssociationDefinition3 =
      AssociationDefinition3.invoke(responseReader)
}
