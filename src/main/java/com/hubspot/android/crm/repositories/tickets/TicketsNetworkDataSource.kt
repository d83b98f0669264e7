/*
 * Fetches tickets through the shared CRM objects repository, always passing the ticket object type
 * id and converting each returned object into a Ticket. The Rx methods return Singles. getV2 is a
 * suspend variant that requests only the properties in CachedTicket.CACHED_PROPERTIES and passes
 * false as its last argument.
 */
package com.hubspot.android.crm.repositories.tickets

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.repositories.CrmObjectsRepository
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.optional.mapOptionalValue
import io.reactivex.Single
import javax.inject.Inject

public class TicketsNetworkDataSource @Inject constructor(
    private val crmObjectsRepository: CrmObjectsRepository
) {

    fun get(id: Long): Single<OptionalRecord<Ticket>> {
        return crmObjectsRepository.getCrmObjectRx(CrmItemType.TICKET.crmObjectTypeId, id)
            .map { Ticket(it).mapOptionalValue() }
    }

    fun getAll(ids: List<Long>, associatedObjectFetch: Boolean): Single<List<Ticket>> {
        return crmObjectsRepository.getCrmObjectsRx(CrmItemType.TICKET.crmObjectTypeId, ids, associatedObjectFetch = associatedObjectFetch)
            .map { crmObjectList -> crmObjectList.map { Ticket(it) } }
    }

    fun editProperties(id: Long, editedProperties: Map<String, String>): Single<Ticket> {
        return crmObjectsRepository.updateCrmObjectRx(CrmItemType.TICKET.crmObjectTypeId, id, editedProperties)
            .map { ticket -> Ticket(ticket) }
    }

    suspend fun getV2(ids: List<Long>): List<Ticket> {
        return crmObjectsRepository.getCrmObjects(
            CrmItemType.TICKET.crmObjectTypeId,
            ids,
            CachedTicket.CACHED_PROPERTIES,
            false
        ).map { Ticket(it) }
    }
}
