package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses the query's top-level Data by delegating to Data.invoke.
 */
public class DataMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Data> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Data = FetchCrmRecordDataQuery.Data.invoke(responseReader)
}
