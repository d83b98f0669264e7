/*
 * Reads one element of a record-card list: readObject opens the nested object, and
 * CrmObjectRecordCardReader parses it into a RecordCard4.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CrmObjectRecordCardsItemReader :
    Function1<ResponseReader.ListItemReader, FetchCrmRecordDataQuery.RecordCard4> {
    override fun invoke(p1: ResponseReader.ListItemReader): FetchCrmRecordDataQuery.RecordCard4 =
        p1.readObject(CrmObjectRecordCardReader)
}
