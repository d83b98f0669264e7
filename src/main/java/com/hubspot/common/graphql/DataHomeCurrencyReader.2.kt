package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.common.graphql.FetchCustomObjectWithPropertiesQuery.HomeCurrency

/**
 * Parses a HomeCurrency object entirely through HomeCurrency's companion invoke function.
 */
internal object DataHomeCurrencyReader : Function1<ResponseReader, HomeCurrency> {
    override fun invoke(reader: ResponseReader): HomeCurrency = HomeCurrency.invoke(reader)
}
