/*
 * Function object that parses a Dealstage from a response reader via Dealstage.invoke, the same
 * factory DealstageMapper calls.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DefaultProperties2DealstageReader :
    Function1<ResponseReader, FetchCrmRecordDataQuery.Dealstage> {
    override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.Dealstage =
        FetchCrmRecordDataQuery.Dealstage.invoke(p1)
}
