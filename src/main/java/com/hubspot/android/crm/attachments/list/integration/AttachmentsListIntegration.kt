/*
 * Contract for getting a fragment that lists the attachments of one CRM object of a given item
 * type.
 */
package com.hubspot.android.crm.attachments.list.integration

import androidx.fragment.app.Fragment

import com.hubspot.android.crm.models.CrmItemType

interface AttachmentsListIntegration {
    fun getAttachmentsListFragment(crmObjectId: Long, type: CrmItemType): Fragment
}
