/*
 * Exposes AsBasicCrmObject.invoke as a Function1 that builds the AsBasicCrmObject form of Node1
 * from a response reader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.AsBasicCrmObject

import kotlin.jvm.functions.Function1

internal object FetchAssociatedObjectIdsPageQueryNode1AsBasicCrmObjectReader : Function1<ResponseReader,
    AsBasicCrmObject> {
  override fun invoke(reader: ResponseReader): AsBasicCrmObject = AsBasicCrmObject.invoke(reader)
}
