/*
 * Contract for the local contact cache: look up contacts by phone number within a portal, save
 * them, and clear all or old entries.
 */
package com.hubspot.android.sales.callerid.data.database

import com.hubspot.android.sales.callerid.data.model.ContactDbModel

import io.reactivex.Completable
import io.reactivex.Maybe

interface ContactDao {
    fun findByPhoneNumber(phoneNumber: String, portalId: Int): Maybe<ContactDbModel>
    fun save(contact: ContactDbModel)

    fun deleteAll(): Completable

    fun deleteOldCache(clearOldCache: Long): Completable
}
