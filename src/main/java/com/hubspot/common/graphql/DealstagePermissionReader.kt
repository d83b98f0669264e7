/*
 * Function object that parses a Permission3 from a response reader by delegating the whole job to
 * Permission3.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DealstagePermissionReader :
    Function1<ResponseReader, FetchCrmRecordDataQuery.Permission3> {
    override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.Permission3 =
        FetchCrmRecordDataQuery.Permission3.invoke(p1)
}
