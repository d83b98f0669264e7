/*
 * Wraps PrimaryEdge.invoke as an Apollo ResponseFieldMapper, so a response reader on the primary
 * edge object becomes a PrimaryEdge.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.PrimaryEdge

class FetchAssociatedObjectIdsPageQueryPrimaryEdgeMapper : ResponseFieldMapper<PrimaryEdge?> {
  override fun map(responseReader: ResponseReader): PrimaryEdge? {
    return PrimaryEdge.invoke(responseReader)
  }
}
