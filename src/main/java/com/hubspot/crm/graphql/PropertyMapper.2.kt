package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges Apollo's ResponseFieldMapper to Property.invoke, which does all field parsing.
 */
class PropertyMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.Property> {
    override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.Property {
        return FetchDealQuotesPageQuery.Property.invoke(responseReader)
    }

}
