package com.hubspot.crm.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.hubspot.crm.graphql.FetchInitialDealAssociationsQuery.Signer

// Reads one element of the signers list as a Signer object.
internal fun SignerItemReader() = fun(reader: ResponseReader.ListItemReader): Signer =
    reader.readObject<Signer>(SignerReader())
