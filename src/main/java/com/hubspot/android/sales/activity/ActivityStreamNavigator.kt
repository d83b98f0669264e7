/*
 * Contract for opening a contact or company screen by its numeric id, using the given Context.
 */
package com.hubspot.android.sales.activity

import android.content.Context

interface ActivityStreamNavigator {
    fun navigateToContact(context: Context, contactId: Long)

    fun navigateToCompany(context: Context, companyId: Long)
}
