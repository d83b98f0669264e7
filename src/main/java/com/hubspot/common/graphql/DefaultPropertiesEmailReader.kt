/*
 * Function object that parses an Email value from a response reader by delegating to Email.invoke.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DefaultPropertiesEmailReader :
    Function1<ResponseReader, FetchCrmRecordDataQuery.Email> {
    override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.Email =
        FetchCrmRecordDataQuery.Email.invoke(p1)
}
