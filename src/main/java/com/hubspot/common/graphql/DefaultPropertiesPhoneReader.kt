/*
 * Function object that parses a Phone value from a response reader by delegating to Phone.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DefaultPropertiesPhoneReader :
    Function1<ResponseReader, FetchCrmRecordDataQuery.Phone> {
    override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.Phone =
        FetchCrmRecordDataQuery.Phone.invoke(p1)
}
