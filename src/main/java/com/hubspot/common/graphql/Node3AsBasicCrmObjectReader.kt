/*
 * Builds an AsBasicCrmObject3 from the current response object by passing the reader to that
 * type's invoke function.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node3AsBasicCrmObjectReader : Function1<ResponseReader, FetchCrmRecordDataQuery.AsBasicCrmObject3> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AsBasicCrmObject3 = FetchCrmRecordDataQuery.AsBasicCrmObject3.invoke(reader)
}
