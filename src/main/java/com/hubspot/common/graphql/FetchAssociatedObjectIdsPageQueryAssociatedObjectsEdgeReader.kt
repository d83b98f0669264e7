/*
 * Function-value wrapper around Edge.invoke; the edges item reader passes it each list element's
 * ResponseReader to build one Edge.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FetchAssociatedObjectIdsPageQueryAssociatedObjectsEdgeReader : Function1<ResponseReader, FetchAssociatedObjectIdsPageQuery.Edge> {
  public override fun invoke(reader: ResponseReader): FetchAssociatedObjectIdsPageQuery.Edge  {
    return FetchAssociatedObjectIdsPageQuery.Edge.invoke(reader)
  }
}
