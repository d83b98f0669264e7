/*
 * Function object that parses a Phone1 value from a response reader by delegating to
 * Phone1.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DefaultProperties1PhoneReader :
    Function1<ResponseReader, FetchCrmRecordDataQuery.Phone1> {
    override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.Phone1 =
        FetchCrmRecordDataQuery.Phone1.invoke(p1)
}
