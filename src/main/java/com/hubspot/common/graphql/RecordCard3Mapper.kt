/*
 * Implements ResponseFieldMapper by passing the reader to RecordCard3.invoke and returning its
 * result unchanged. The override narrows RecordCard3? to non-null.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.RecordCard3

class RecordCard3Mapper : ResponseFieldMapper<RecordCard3?> {
  override fun map(responseReader: ResponseReader): RecordCard3 =
      RecordCard3.invoke(responseReader)
}
