/*
 * Wraps AsAssociatedObjectsCard3.invoke in a singleton function object. It can then be passed
 * wherever a (ResponseReader) -> AsAssociatedObjectsCard3 is expected.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AsAssociatedObjectsCard3

internal object AsAssociatedObjectsCard3Reader : Function1<ResponseReader, AsAssociatedObjectsCard3> {
  override fun invoke(reader: ResponseReader): AsAssociatedObjectsCard3 =
      AsAssociatedObjectsCard3.invoke(reader)
}
