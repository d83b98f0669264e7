/*
 * Exposes Node1.invoke as a plain Function1, so code that needs a lambda can build an edge's Node1
 * from a reader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.Node1

import kotlin.jvm.functions.Function1

internal object FetchAssociatedObjectIdsPageQueryEdgeNodeReader : Function1<ResponseReader, Node1> {
  override fun invoke(reader: ResponseReader): Node1 = Node1.invoke(reader)
}
