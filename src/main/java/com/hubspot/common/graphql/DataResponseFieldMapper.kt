/*
 * Implements Apollo's ResponseFieldMapper by handing the reader to Data.invoke and returning its
 * result. The override narrows the declared Data? result to non-null Data.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCrmRecordDataQuery.Data

class DataResponseFieldMapper : ResponseFieldMapper<Data?> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
