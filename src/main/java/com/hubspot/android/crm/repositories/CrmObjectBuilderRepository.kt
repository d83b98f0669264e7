/*
 * Creates CRM records through the object-builder client and fetches the builder definition for an
 * object type. createCrmObject turns a property map and an association map into one
 * ObjectBuilderRequest and sends it. It then adds the returned object to the ticket or deal
 * repository when the type matches, so those caches hold the new record without a reload.
 * Association types come from AssociationsIntegration, and the session user's email becomes each
 * property's sourceId.
 */
package com.hubspot.android.crm.repositories

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmObject
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.android.crm.network.objectbuilder.CrmObjectBuilderClient
import com.hubspot.android.crm.network.objectbuilder.CrmObjectBuilderResponse
import com.hubspot.android.crm.network.objectbuilder.ObjectBuilderRequest
import com.hubspot.android.crm.network.properties.CrmObjectPropertyUpdate
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.crm.repositories.tickets.TicketsRepository
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.crm.associations.integration.AssociationsIntegration
import javax.inject.Inject

class CrmObjectBuilderRepository
@Inject
constructor(
    private val associationsIntegration: AssociationsIntegration,
    private val objectBuilderClient: CrmObjectBuilderClient,
    private val ticketsRepository: TicketsRepository,
    private val dealsRepository: DealsRepository,
    private val sessionRepository: SessionRepository
) {
    suspend fun getObjectBuilderData(objectTypeId: String): CrmObjectBuilderResponse {
        return objectBuilderClient.getObjectBuilder(objectTypeId)
    }

    suspend fun createCrmObject(
        objectTypeId: String,
        properties: Map<String, String>,
        associations: Map<String, List<Long>>
    ): CrmObject {
        // Each map entry becomes one update. sourceId is the signed-in user's email, or orEmpty's
        // result when there is no user or email; getUser is called once per property.
        val propertyRequests =
            properties.map { property ->
                CrmObjectPropertyUpdate(
                    property.key,
                    property.value,
                    sourceId = sessionRepository.getUser()?.email.orEmpty(),
                )
            }

        val associationRequests = mutableListOf<ObjectBuilderRequest.AssociationCreateRequest>()
        // Keys are target object type ids and values are ids of existing records to link. The
        // unlabelled definition depends only on the key. When it is null, every id under that key
        // is dropped, so the object is created without those links. For example, {X: [5, 7]}
        // yields two requests if a definition for X exists and none otherwise.
        associations.forEach { association ->
            val assocRequest =
                association.value.mapNotNull { id ->
                    val associationDef =
                        associationsIntegration.getUnlabelledAssociationDefinition(
                            fromObjectTypeId = objectTypeId,
                            toObjectTypeId = association.key
                        ) ?: return@mapNotNull null
                    ObjectBuilderRequest.AssociationCreateRequest(
                        existingObjectTypeAndId =
                            ObjectBuilderRequest.AssociationCreateRequest.ExistingObjectTypeAndId(
                                objectTypeId = association.key,
                                objectId = id
                            ),
                        associationSpec =
                            ObjectBuilderRequest.AssociationCreateRequest.AssociationSpec(
                                associationCategory = associationDef.category,
                                associationTypeId = associationDef.id
                            )
                    )
                }
            associationRequests.addAll(assocRequest)
        }

        val request = ObjectBuilderRequest(objectTypeId, propertyRequests, associationRequests)
        val response = objectBuilderClient.createCrmObject(request).crmObject
        // Runs only after the network call returns, so a failed create caches nothing.
        addCreatedObjectToCacheIfPossible(response, objectTypeId)
        return response
    }

    private fun addCreatedObjectToCacheIfPossible(
        crmObject: CrmObject,
        crmObjectTypeId: String
    ) {
        // Only ticket and deal type ids are cached. Any other type matches no branch and is just
        // returned to the caller.
        when (crmObjectTypeId) {
            CrmItemType.TICKET.crmObjectTypeId -> ticketsRepository.add(Ticket(crmObject))
            CrmItemType.DEAL.crmObjectTypeId -> dealsRepository.add(Deal(crmObject))
        }
    }
}
