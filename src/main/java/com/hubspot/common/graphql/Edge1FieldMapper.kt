package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object Edge1FieldMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Edge1> {
  /**
   * Lets Apollo build an Edge1 from the response by delegating map to Edge1.invoke.
   */
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Edge1 =
      FetchCrmRecordDataQuery.Edge1.invoke(responseReader)
}
