/*
 * Implements ResponseFieldMapper by passing the reader to RecordCard4.invoke and returning its
 * result unchanged. The override narrows RecordCard4? to non-null.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.RecordCard4

class RecordCard4Mapper : ResponseFieldMapper<RecordCard4?> {
  override fun map(responseReader: ResponseReader): RecordCard4 =
      RecordCard4.invoke(responseReader)
}
