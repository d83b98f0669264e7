/*
 * Wraps the query's Data.invoke factory as an Apollo ResponseFieldMapper, so the response reader
 * for the whole result becomes a Data object.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchAssociatedObjectIdsPageQuery.Data

class FetchAssociatedObjectIdsPageQueryDataMapper : ResponseFieldMapper<Data?> {
  override fun map(responseReader: ResponseReader): Data? {
    return Data.invoke(responseReader)
  }
}
