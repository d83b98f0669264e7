/*
 * Decides whether the user may create records of a CRM object type. It maps the type id to a
 * permission query in CrmPermissionsRepository and awaits that query's Rx result in the
 * schedulers.io context.
 */
package com.hubspot.crm.lists.usecase

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.permissions.CrmPermissionsRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class CanCreateUseCase @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val crmPermissionsRepository: CrmPermissionsRepository
) {
    suspend fun execute(crmObjectTypeId: String): Boolean = withContext(schedulers.io) {
        when (crmObjectTypeId) {
            // Contacts and companies share one permission check. Any type id not listed here
            // returns false without making a query.
            CrmItemType.CONTACT.crmObjectTypeId,
            CrmItemType.COMPANY.crmObjectTypeId -> {
                crmPermissionsRepository.canCreateContactAndCompany().await()
            }
            CrmItemType.DEAL.crmObjectTypeId -> {
                crmPermissionsRepository.canCreateDeals().await()
            }
            CrmItemType.TICKET.crmObjectTypeId -> {
                crmPermissionsRepository.canCreateTickets().await()
            }
            else -> false
        }
    }
}
