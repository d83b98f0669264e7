package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object Edge4FieldMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Edge4> {
  /**
   * Lets Apollo build an Edge4 from the response by delegating map to Edge4.invoke.
   */
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Edge4 =
      FetchCrmRecordDataQuery.Edge4.invoke(responseReader)
}
