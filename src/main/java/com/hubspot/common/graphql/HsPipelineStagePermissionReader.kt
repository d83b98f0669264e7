/*
 * Reads a Permission4 object from the response by passing the reader straight to Permission4's
 * invoke function.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object HsPipelineStagePermissionReader : Function1<ResponseReader, FetchCrmRecordDataQuery.Permission4> {
  override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.Permission4 = FetchCrmRecordDataQuery.Permission4.invoke(reader)
}
