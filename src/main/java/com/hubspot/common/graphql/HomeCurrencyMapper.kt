package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so one instance may be reused; parsing is done by HomeCurrency.invoke.
 */
class HomeCurrencyMapper : ResponseFieldMapper<FetchCrmRecordDataQuery.HomeCurrency> {
    override fun map(responseReader: ResponseReader): FetchCrmRecordDataQuery.HomeCurrency {
        return FetchCrmRecordDataQuery.HomeCurrency.invoke(responseReader)
    }
}
