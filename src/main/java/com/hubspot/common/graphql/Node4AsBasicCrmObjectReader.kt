/*
 * Builds an AsBasicCrmObject4 from the current response object by passing the reader to that
 * type's invoke function.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node4AsBasicCrmObjectReader : Function1<ResponseReader, FetchCrmRecordDataQuery.AsBasicCrmObject4> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AsBasicCrmObject4 = FetchCrmRecordDataQuery.AsBasicCrmObject4.invoke(reader)
}
