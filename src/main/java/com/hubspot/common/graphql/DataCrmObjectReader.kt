package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless shared reader; CrmObject parsing is left entirely to CrmObject.invoke.
 */
internal object DataCrmObjectReader : Function1<ResponseReader, FetchCrmRecordDataQuery.CrmObject> {
    override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.CrmObject =
        FetchCrmRecordDataQuery.CrmObject.invoke(p1)
}
