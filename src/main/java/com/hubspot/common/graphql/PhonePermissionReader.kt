/*
 * Function form of FetchCrmRecordDataQuery.Permission.invoke, turning a ResponseReader into a
 * Permission by forwarding the reader unchanged.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhonePermissionReader : Function1<ResponseReader,
    FetchCrmRecordDataQuery.Permission> {
  public override operator fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Permission =
      FetchCrmRecordDataQuery.Permission.invoke(reader)
}
