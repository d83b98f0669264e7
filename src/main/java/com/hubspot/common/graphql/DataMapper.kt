/*
 * ResponseFieldMapper that builds the top-level Data of FetchCustomObjectWithPropertiesQuery by
 * passing the response reader to Data.invoke, which does the parsing.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<FetchCustomObjectWithPropertiesQuery.Data> {
  override fun map(responseReader: ResponseReader): FetchCustomObjectWithPropertiesQuery.Data = FetchCustomObjectWithPropertiesQuery.Data.invoke(responseReader)
}
