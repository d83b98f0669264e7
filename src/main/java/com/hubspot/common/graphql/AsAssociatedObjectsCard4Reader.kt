/*
 * Wraps AsAssociatedObjectsCard4.invoke in a singleton function object. It can then be passed
 * wherever a (ResponseReader) -> AsAssociatedObjectsCard4 is expected.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AsAssociatedObjectsCard4

internal object AsAssociatedObjectsCard4Reader : Function1<ResponseReader, AsAssociatedObjectsCard4> {
  override fun invoke(reader: ResponseReader): AsAssociatedObjectsCard4 =
      AsAssociatedObjectsCard4.invoke(reader)
}
