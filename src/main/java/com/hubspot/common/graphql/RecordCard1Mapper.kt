/*
 * Implements ResponseFieldMapper by passing the reader to RecordCard1.invoke and returning its
 * result unchanged. The override narrows RecordCard1? to non-null.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.RecordCard1

class RecordCard1Mapper : ResponseFieldMapper<RecordCard1?> {
  override fun map(responseReader: ResponseReader): RecordCard1 =
      RecordCard1.invoke(responseReader)
}
