/*
 * Puts a last-contacted section in front of a list of calling rows. The section is a header row
 * and the contact's own row, built with the contact's phone-field edit permission. The original
 * rows follow unchanged.
 */
package com.hubspot.android.crm.calling.domain

import com.hubspot.android.crm.calling.R
import com.hubspot.android.crm.calling.domain.mapper.CrmObjectToCallingItemEntityMapper
import com.hubspot.android.crm.calling.list.CallingPhonesItem
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.repositories.permissions.GetFieldCanEditPermissionUseCase
import javax.inject.Inject

class LastContactedDecorator @Inject constructor(
 private val mapper: CrmObjectToCallingItemEntityMapper,
 private val getFieldCanEditPermissionUseCase: GetFieldCanEditPermissionUseCase
) {

    suspend fun decorate(list: List<CallingPhonesItem>, item: DisplayableObject? = null): List<CallingPhonesItem> {
        return if (item != null) {
            val updatedList = mutableListOf<CallingPhonesItem>()
            // The item is cast to PermissionsObject here and to CachedContact inside the mapper,
            // so a non-null item must be a contact of both types, or the cast throws.
            val permissions = getFieldCanEditPermissionUseCase.execute(CrmItemType.CONTACT.crmObjectTypeId, item as PermissionsObject, GetFieldCanEditPermissionUseCase.Companion.PropertyFLP.PHONE)
            updatedList.add(CallingPhonesItem(type= CallingPhonesItem.CallingPhonesItemType.HEADER, displayTitleRes = R.string.list_last_contacted))
            updatedList.add(mapper.transform(CrmItemType.CONTACT.crmObjectTypeId, item, permissions, CallingPhonesItem.CallingPhonesItemType.CONTENT_INSET))
            updatedList.addAll(list)
            updatedList
        } else list
    }

}
