/*
 * Turns a cached CRM contact or company into a calling row, picking fields by the type id passed
 * in rather than by the object's runtime class.
 */
package com.hubspot.android.crm.calling.domain.mapper

import com.hubspot.android.crm.calling.list.CallingPhonesItem
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.contacts.CachedContact
import javax.inject.Inject

class CrmObjectToCallingItemEntityMapper @Inject constructor(){

    fun transform(crmObjectTypeId: String, displayableObject: DisplayableObject, canEdit: Boolean, type: CallingPhonesItem.CallingPhonesItemType = CallingPhonesItem.CallingPhonesItemType.CONTENT): CallingPhonesItem {
        return when(crmObjectTypeId) {
            // The id must match the object: a contact id with a non-CachedContact object throws
            // ClassCastException, and ids other than contact or company reach error(), which
            // throws IllegalStateException.
            CrmItemType.CONTACT.crmObjectTypeId -> (displayableObject as CachedContact).let {
                CallingPhonesItem(
                    type= type,
                    crmObjectId = it.id,
                    displayTitle = it.displayName,
                    mobilePhone = it.mobilePhone,
                    phone = it.phone,
                    crmObjectTypeId = crmObjectTypeId,
                    canEdit = canEdit
                )
            }

            // Company rows carry only the main phone, with no mobile, and use the constructor's
            // default row type, ignoring the type argument.
            CrmItemType.COMPANY.crmObjectTypeId -> (displayableObject as CachedCompany).let {
                CallingPhonesItem(
                    crmObjectId = it.id,
                    displayTitle = it.displayName,
                    phone = it.phone,
                    crmObjectTypeId = crmObjectTypeId,
                    canEdit = canEdit
                )
            }

            else -> error("Unsupported calling type")
        }
    }
}
