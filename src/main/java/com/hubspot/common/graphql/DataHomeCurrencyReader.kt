package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless shared reader; HomeCurrency parsing is left entirely to HomeCurrency.invoke.
 */
internal object DataHomeCurrencyReader :
    Function1<ResponseReader, FetchCrmRecordDataQuery.HomeCurrency> {
    override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.HomeCurrency =
        FetchCrmRecordDataQuery.HomeCurrency.invoke(p1)
}
