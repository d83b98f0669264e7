/*
 * Declares streams of contact and company avatars, each keyed by CRM object id and returned as an
 * RxJava Observable.
 */
package com.hubspot.android.crm.integration

import com.hubspot.android.crm.persistence.avatars.CompanyAvatar
import com.hubspot.android.crm.persistence.avatars.ContactAvatar

import io.reactivex.Observable

interface AvatarLoader {

    fun observeContactAvatar(crmObjectId: Long): Observable<ContactAvatar>

    fun observeCompanyAvatar(crmObjectId: Long): Observable<CompanyAvatar>

}
