/*
 * Wraps RecordCard.invoke as an Apollo ResponseFieldMapper, so a response reader on a record card
 * becomes a RecordCard.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.RecordCard

class FetchAssociatedObjectIdsPageQueryRecordCardMapper : ResponseFieldMapper<RecordCard?> {
  override fun map(responseReader: ResponseReader): RecordCard? {
    return RecordCard.invoke(responseReader)
  }
}
