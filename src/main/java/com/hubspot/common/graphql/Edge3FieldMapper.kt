package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object Edge3FieldMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Edge3> {
  /**
   * Lets Apollo build an Edge3 from the response by delegating map to Edge3.invoke.
   */
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Edge3 =
      FetchCrmRecordDataQuery.Edge3.invoke(responseReader)
}
