/*
 * Top-level ResponseFieldMapper for the query's Data result, which passes the ResponseReader
 * straight to Data.invoke to build it.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FetchAssociatedObjectIdsPageQueryDataFieldMapper : ResponseFieldMapper<FetchAssociatedObjectIdsPageQuery.Data> {
  public override fun map(responseReader: ResponseReader): FetchAssociatedObjectIdsPageQuery.Data = FetchAssociatedObjectIdsPageQuery.Data.invoke(responseReader)
}
