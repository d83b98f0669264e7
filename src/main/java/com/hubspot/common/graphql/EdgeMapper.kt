/*
 * ResponseFieldMapper for the Edge type of FetchCrmRecordDataQuery; map hands the response reader
 * to Edge.invoke, which does the parsing.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class EdgeMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Edge> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Edge = FetchCrmRecordDataQuery.Edge.invoke(responseReader)
}
