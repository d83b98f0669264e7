/*
 * Builds an AsBasicCrmObject1 from the current response object by passing the reader to that
 * type's invoke function.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node1AsBasicCrmObjectReader : Function1<ResponseReader, FetchCrmRecordDataQuery.AsBasicCrmObject1> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AsBasicCrmObject1 = FetchCrmRecordDataQuery.AsBasicCrmObject1.invoke(reader)
}
