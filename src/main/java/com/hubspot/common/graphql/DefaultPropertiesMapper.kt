/*
 * ResponseFieldMapper for DefaultProperties of FetchCrmRecordDataQuery; map does no parsing itself
 * and forwards the reader to DefaultProperties.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DefaultPropertiesMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.DefaultProperties> {
  override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.DefaultProperties = FetchCrmRecordDataQuery.DefaultProperties.invoke(responseReader)
}
