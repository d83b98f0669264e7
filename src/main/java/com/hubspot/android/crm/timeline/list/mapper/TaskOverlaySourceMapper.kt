/*
 * Chooses the source value passed to the task overlay from a CRM object type id. It first resolves
 * the id to a CRM item type.
 */
package com.hubspot.android.crm.timeline.list.mapper

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.sales.tasks.integration.TasksFeature.TaskOverlaySource

class TaskOverlaySourceMapper {

    companion object {

        fun map(crmObjectTypeId: String): TaskOverlaySource {
            // Contacts, companies, deals and tickets map one to one; any other result of find
            // falls back to CUSTOM_OBJECT.
            return when (CrmItemType.find(crmObjectTypeId)) {
                CrmItemType.CONTACT -> TaskOverlaySource.CONTACT
                CrmItemType.COMPANY -> TaskOverlaySource.COMPANY
                CrmItemType.DEAL -> TaskOverlaySource.DEAL
                CrmItemType.TICKET -> TaskOverlaySource.TICKET
                else -> TaskOverlaySource.CUSTOM_OBJECT
            }
        }
    }
}
