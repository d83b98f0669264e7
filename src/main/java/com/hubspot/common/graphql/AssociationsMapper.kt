/*
 * Maps a ResponseReader to Associations for Apollo's ResponseFieldMapper interface by forwarding
 * the reader unchanged to Associations.invoke, keeping no state.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.Associations

class AssociationsMapper()  : ResponseFieldMapper<Associations> {
  override fun map(responseReader: ResponseReader): Associations = Associations.invoke(responseReader)
}
