/*
 * Parses one RecordCard4 from a response reader via its invoke factory;
 * CrmObjectRecordCardsItemReader uses it for each list element.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CrmObjectRecordCardReader :
    Function1<ResponseReader, FetchCrmRecordDataQuery.RecordCard4> {
    override fun invoke(p1: ResponseReader): FetchCrmRecordDataQuery.RecordCard4 =
        FetchCrmRecordDataQuery.RecordCard4.invoke(p1)
}
