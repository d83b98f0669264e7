/*
 * Wraps Edge.invoke as an Apollo ResponseFieldMapper, so a response reader on an edge object
 * becomes an Edge.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.Edge

class FetchAssociatedObjectIdsPageQueryEdgeMapper : ResponseFieldMapper<Edge?> {
  override fun map(responseReader: ResponseReader): Edge? {
    return Edge.invoke(responseReader)
  }
}
