/*
 * Wraps Node1.invoke as an Apollo ResponseFieldMapper, so a response reader on that object becomes
 * a Node1.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.Node1

class FetchAssociatedObjectIdsPageQueryNode1Mapper : ResponseFieldMapper<Node1?> {
  override fun map(responseReader: ResponseReader): Node1? {
    return Node1.invoke(responseReader)
  }
}
