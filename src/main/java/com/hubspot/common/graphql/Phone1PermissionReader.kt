/*
 * Function form of FetchCrmRecordDataQuery.Permission2.invoke: given a ResponseReader, it builds
 * and returns a Permission2 from that reader.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Phone1PermissionReader : Function1<ResponseReader,
    FetchCrmRecordDataQuery.Permission2> {
  public override operator fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Permission2 =
      FetchCrmRecordDataQuery.Permission2.invoke(reader)
}
