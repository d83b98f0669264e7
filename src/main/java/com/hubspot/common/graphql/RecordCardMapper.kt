/*
 * Implements ResponseFieldMapper by passing the reader to RecordCard.invoke and returning its
 * result unchanged. The override narrows RecordCard? to non-null.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.RecordCard

class RecordCardMapper : ResponseFieldMapper<RecordCard?> {
  override fun map(responseReader: ResponseReader): RecordCard = RecordCard.invoke(responseReader)
}
