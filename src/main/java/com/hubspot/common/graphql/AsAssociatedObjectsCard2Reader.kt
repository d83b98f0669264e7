/*
 * Wraps AsAssociatedObjectsCard2.invoke in a singleton function object. It can then be passed
 * wherever a (ResponseReader) -> AsAssociatedObjectsCard2 is expected.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AsAssociatedObjectsCard2

internal object AsAssociatedObjectsCard2Reader : Function1<ResponseReader, AsAssociatedObjectsCard2> {
  override fun invoke(reader: ResponseReader): AsAssociatedObjectsCard2 =
      AsAssociatedObjectsCard2.invoke(reader)
}
