/*
 * ResponseFieldMapper for DefaultProperties3 of FetchCrmRecordDataQuery; map does no parsing
 * itself and forwards the reader to DefaultProperties3.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DefaultProperties3Mapper : ResponseFieldMapper<FetchCrmRecordDataQuery.DefaultProperties3> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.DefaultProperties3 = FetchCrmRecordDataQuery.DefaultProperties3.invoke(responseReader)
}
