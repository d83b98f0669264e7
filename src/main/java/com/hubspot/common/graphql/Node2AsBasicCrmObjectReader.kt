/*
 * Builds an AsBasicCrmObject2 from the current response object by passing the reader to that
 * type's invoke function.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node2AsBasicCrmObjectReader : Function1<ResponseReader, FetchCrmRecordDataQuery.AsBasicCrmObject2> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AsBasicCrmObject2 = FetchCrmRecordDataQuery.AsBasicCrmObject2.invoke(reader)
}
