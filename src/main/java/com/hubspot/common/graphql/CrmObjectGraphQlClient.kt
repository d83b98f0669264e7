/*
 * Runs GraphQL reads and writes against CRM objects through the injected Apollo client, which is
 * its only state. Each method builds a generated query or mutation from its arguments, turns the
 * call into a deferred and suspends until the response arrives. It then either throws on reported
 * errors or maps possibly missing data into a non-null result, with a default when data is absent.
 * The create and delete methods build the same inputs and differ only in the mutation they send.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.hubspot.common.graphql.fragment.UserPermissionsFragment
import com.hubspot.common.graphql.type.AssociationCategory
import com.hubspot.common.graphql.type.AssociationSpecInput
import com.hubspot.common.graphql.type.CreateCrmObjectAssociationBySpecInput
import com.hubspot.common.graphql.type.DeleteCrmObjectAssociationBySpecInput
import com.hubspot.common.graphql.type.ObjectTypeAndIdInput
import javax.inject.Inject

class CrmObjectGraphQlClient @Inject constructor(
    private val apolloClient: ApolloClient
) {

    /**
     * Returns the current user's view, edit and delete flags for one CRM object.
     */
    suspend fun getPermissions(
        objectId: Long,
        objectTypeId: String
    ): UserPermissionsFragment.UserPermissions {
        val query = FetchCrmObjectPermissionsQuery(objectId, objectTypeId)
        val response = apolloClient.query(query).toDeferred().await()
        // GraphQL errors fail here with IllegalArgumentException from require, not with the
        // error-derived exception thrown by the other methods.
        require(response.errors.isNullOrEmpty())
        // Any missing link in the data chain yields all three flags false, so an unresolved object
        // reads as no access.
        return response.data?.crmObject?.fragments?.userPermissionsFragment?.userPermissions
            ?: UserPermissionsFragment.UserPermissions(currentUserCanView = false, currentUserCanEdit = false, currentUserCanDelete = false)
    }

    suspend fun getAllPropertiesFromObjectType(
        objectTypeId: String
    ): List<FetchAllPropertiesQuery.AllPropertyGroup> {
        val query = FetchAllPropertiesQuery(objectTypeId)
        val response = apolloClient.query(query).toDeferred().await()
        // Missing data gives an empty list; the response's error list is not consulted here.
        return response.data?.allPropertyGroups ?: emptyList()
    }

    /**
     * Fetches one page of associated object ids per associated-objects record card; pass a
     * returned nextPageCursor back in to get the following page.
     */
    suspend fun getAssociatedObjectIdsPage(
        objectTypeId: String,
        objectId: Long,
        pageCursor: String?
    ): List<AssociatedObjectsIdsPage> {
        // A missing cursor is sent as an absent input rather than an explicit null
        val cursorInput = if (pageCursor != null) Input.optional(pageCursor) else Input.absent()
        val query = FetchAssociatedObjectIdsPageQuery(objectId, objectTypeId, cursorInput)
        val response = apolloClient.query(query).toDeferred().await()

        if (!response.errors.isNullOrEmpty()) {
            throw response.errors!!.exception
        }

        // Cards of other kinds are dropped by the first mapNotNull, and cards without a target
        // type id by the second.
        return response.data?.crmObject?.recordCards?.mapNotNull { it.asAssociatedObjectsCard }?.mapNotNull { card ->
            val linkToObjectTypeId = card.associationDefinitions.first().toObjectTypeId
            // Node ids must read as whole numbers, or toLong() throws NumberFormatException and
            // the whole call fails.
            val associatedObjectsInPage = card.associatedObjects?.edges?.map { AssociatedObject(it.node.id.toString().toLong(), it.associationDefinitions) } ?: emptyList()
            if (linkToObjectTypeId == null) {
                null
            } else {
                AssociatedObjectsIdsPage(
                    associationObjectId = linkToObjectTypeId,
                    associationsList = associatedObjectsInPage,
                    hasNext = card.associatedObjects?.pageInfo?.hasNextPage == true,
                    nextPageCursor = card.associatedObjects?.pageInfo?.endCursor ?: "",
                    primaryAssociationId = card.associatedObjects?.primaryEdge?.node?.id.toString().toLongOrNull(),
                    primaryAssociationDisplayName = card.associatedObjects?.primaryEdge?.node?.primaryDisplayLabel
                )
            }
        } ?: emptyList()
    }

    suspend fun createCrmObjectAssociationBySpec(
        fromObjectId: Long,
        fromObjectTypeId: String,
        toObjectId: Long,
        toObjectTypeId: String,
        associationSpecs: List<Pair<String, Int>>
    ) {
        val parent = ObjectTypeAndIdInput(
            objectId = fromObjectId,
            objectTypeId = fromObjectTypeId
        )
        val target = ObjectTypeAndIdInput(
            objectId = toObjectId,
            objectTypeId = toObjectTypeId
        )
        val associationSpecs = associationSpecs.map {
            // Each pair's first value is converted through AssociationCategory.safeValueOf, and
            // its second is passed on unchanged.
            AssociationSpecInput(AssociationCategory.safeValueOf(it.first), it.second)
        }
        // The spec list is always sent as a present input, even when it is empty.
        val input = CreateCrmObjectAssociationBySpecInput(
            associationSpecs = Input.optional(associationSpecs),
            fromObjectTypeAndId = parent,
            toObjectTypeAndId = target
        )
        val mutation = CreateCrmObjectAssociationBySpecMutation(input)

        val response = apolloClient.mutate(mutation).toDeferred().await()
        // The mutation returns nothing, so throwing the exception built from the error list is the
        // only failure signal callers get.
        if (!response.errors.isNullOrEmpty()) {
            throw response.errors!!.exception
        }
    }

    /**
     * Mirrors createCrmObjectAssociationBySpec argument for argument but sends the delete
     * mutation.
     */
    suspend fun deleteCrmObjectAssociationBySpec(
        fromObjectId: Long,
        fromObjectTypeId: String,
        toObjectId: Long,
        toObjectTypeId: String,
        associationSpecs: List<Pair<String, Int>>
    ) {
        val parent = ObjectTypeAndIdInput(
            objectId = fromObjectId,
            objectTypeId = fromObjectTypeId
        )
        val target = ObjectTypeAndIdInput(
            objectId = toObjectId,
            objectTypeId = toObjectTypeId
        )
        val associationSpecs = associationSpecs.map {
            AssociationSpecInput(AssociationCategory.safeValueOf(it.first), it.second)
        }

        val input = DeleteCrmObjectAssociationBySpecInput(
            associationSpecs = Input.optional(associationSpecs),
            fromObjectTypeAndId = parent,
            toObjectTypeAndId = target
        )
        val mutation = DeleteCrmObjectAssociationBySpecMutation(input)
        val response = apolloClient.mutate(mutation).toDeferred().await()
        // As with create, reported errors surface only as the thrown exception.
        if (!response.errors.isNullOrEmpty()) {
            throw response.errors!!.exception
        }
    }

}
