/*
 * Contract returning a contact's last modified deal as a Maybe, which may complete empty.
 */
package com.hubspot.android.sales.callerid.domain.repository

import com.hubspot.android.sales.callerid.domain.model.Deal

import io.reactivex.Maybe

interface DealRepository {
    fun getLastModifiedDeal(contactId: Long): Maybe<Deal>
}
