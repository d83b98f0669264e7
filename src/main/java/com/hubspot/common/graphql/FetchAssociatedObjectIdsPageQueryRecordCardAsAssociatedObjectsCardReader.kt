/*
 * Exposes AsAssociatedObjectsCard.invoke as a Function1, so a reader on a record card's object can
 * be turned into the AsAssociatedObjectsCard form.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.AsAssociatedObjectsCard

import kotlin.jvm.functions.Function1

internal object FetchAssociatedObjectIdsPageQueryRecordCardAsAssociatedObjectsCardReader : Function1<ResponseReader,
    AsAssociatedObjectsCard> {
  override fun invoke(reader: ResponseReader): AsAssociatedObjectsCard = AsAssociatedObjectsCard.invoke(reader)
}
