/*
 * Builds an AsBasicCrmObject from the current response object by passing the reader to that type's
 * invoke function.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodeAsBasicCrmObjectReader : Function1<ResponseReader, FetchCrmRecordDataQuery.AsBasicCrmObject> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AsBasicCrmObject = FetchCrmRecordDataQuery.AsBasicCrmObject.invoke(reader)
}
