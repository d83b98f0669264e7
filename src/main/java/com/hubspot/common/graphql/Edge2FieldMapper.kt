package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object Edge2FieldMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Edge2> {
  /**
   * Lets Apollo build an Edge2 from the response by delegating map to Edge2.invoke.
   */
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Edge2 =
      FetchCrmRecordDataQuery.Edge2.invoke(responseReader)
}
