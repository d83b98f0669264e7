/*
 * Wraps AsAssociatedObjectsCard1.invoke in a singleton function object. It can then be passed
 * wherever a (ResponseReader) -> AsAssociatedObjectsCard1 is expected.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AsAssociatedObjectsCard1

internal object AsAssociatedObjectsCard1Reader : Function1<ResponseReader, AsAssociatedObjectsCard1> {
  override fun invoke(reader: ResponseReader): AsAssociatedObjectsCard1 =
      AsAssociatedObjectsCard1.invoke(reader)
}
