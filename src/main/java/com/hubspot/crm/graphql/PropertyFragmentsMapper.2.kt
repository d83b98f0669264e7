package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges Apollo's ResponseFieldMapper to Property.Fragments.invoke; this class holds no parsing
 * logic.
 */
class PropertyFragmentsMapper : ResponseFieldMapper<FetchDealQuotesPageQuery.Property.Fragments> {
    override fun map(responseReader: ResponseReader): FetchDealQuotesPageQuery.Property.Fragments {
        return FetchDealQuotesPageQuery.Property.Fragments.invoke(responseReader)
    }

}
