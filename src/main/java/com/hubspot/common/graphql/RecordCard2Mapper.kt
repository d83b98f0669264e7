/*
 * Implements ResponseFieldMapper by passing the reader to RecordCard2.invoke and returning its
 * result unchanged. The override narrows RecordCard2? to non-null.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.RecordCard2

class RecordCard2Mapper : ResponseFieldMapper<RecordCard2?> {
  override fun map(responseReader: ResponseReader): RecordCard2 =
      RecordCard2.invoke(responseReader)
}
