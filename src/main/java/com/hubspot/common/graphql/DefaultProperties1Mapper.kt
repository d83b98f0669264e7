/*
 * ResponseFieldMapper for DefaultProperties1 of FetchCrmRecordDataQuery; map does no parsing
 * itself and forwards the reader to DefaultProperties1.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DefaultProperties1Mapper : ResponseFieldMapper<FetchCrmRecordDataQuery.DefaultProperties1> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.DefaultProperties1 = FetchCrmRecordDataQuery.DefaultProperties1.invoke(responseReader)
}
