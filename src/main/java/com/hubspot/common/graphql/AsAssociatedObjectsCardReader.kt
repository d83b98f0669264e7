/*
 * Wraps AsAssociatedObjectsCard.invoke in a singleton function object. It can then be passed
 * wherever a (ResponseReader) -> AsAssociatedObjectsCard is expected.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.AsAssociatedObjectsCard

internal object AsAssociatedObjectsCardReader : Function1<ResponseReader, AsAssociatedObjectsCard> {
  override fun invoke(reader: ResponseReader): AsAssociatedObjectsCard =
      AsAssociatedObjectsCard.invoke(reader)
}
