/*
 * Exposes Email's invoke function as a ResponseFieldMapper, so callers that take a mapper can
 * build an Email from a response.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EmailMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.Email> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.Email {
        return FetchCrmRecordDataQuery.Email.invoke(responseReader)
    }
}
