package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Property

// Reads one element of the properties list as a Property object.
internal fun PropertyItemReader() = fun(reader: ResponseReader.ListItemReader): Property =
    reader.readObject<Property>(PropertyReader())
