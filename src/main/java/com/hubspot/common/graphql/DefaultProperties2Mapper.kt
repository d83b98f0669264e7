/*
 * ResponseFieldMapper for DefaultProperties2 of FetchCrmRecordDataQuery; map does no parsing
 * itself and forwards the reader to DefaultProperties2.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DefaultProperties2Mapper : ResponseFieldMapper<FetchCrmRecordDataQuery.DefaultProperties2> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.DefaultProperties2 = FetchCrmRecordDataQuery.DefaultProperties2.invoke(responseReader)
}
