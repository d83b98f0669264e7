/*
 * Wraps Node.invoke as an Apollo ResponseFieldMapper, so a response reader on that object becomes
 * a Node.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.Node

class FetchAssociatedObjectIdsPageQueryNodeMapper : ResponseFieldMapper<Node?> {
  override fun map(responseReader: ResponseReader): Node? {
    return Node.invoke(responseReader)
  }
}
