/*
 * Reads the same FetchCrmRecordDataQuery.AllProperty2 type that AllProperty2Mapper parses, but as
 * a singleton Function1 that returns the typed AllProperty2 instead of Any.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsCompanyAllPropertyReader : Function1<ResponseReader, FetchCrmRecordDataQuery.AllProperty2> {
    override fun invoke(reader: ResponseReader): FetchCrmRecordDataQuery.AllProperty2 {
        return FetchCrmRecordDataQuery.AllProperty2.invoke(reader)
    }
}
