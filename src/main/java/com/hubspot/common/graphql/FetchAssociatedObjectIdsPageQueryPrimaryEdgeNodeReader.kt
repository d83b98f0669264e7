/*
 * Exposes Node.invoke as a Function1 that builds a primary edge's Node from a response reader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.Node

import kotlin.jvm.functions.Function1

internal object FetchAssociatedObjectIdsPageQueryPrimaryEdgeNodeReader : Function1<ResponseReader, Node?> {
  /**
   * The override narrows the declared nullable Node to a non-null result.
   */
  override fun invoke(reader: ResponseReader): Node = Node.invoke(reader)
}
