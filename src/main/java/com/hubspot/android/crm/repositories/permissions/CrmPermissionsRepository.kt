/*
 * Decides whether the signed-in user may view, edit or create CRM records. Server-reported flags
 * come straight from the GraphQL client, while the local checks work in steps: they map the
 * record's runtime class to a CrmItemType, pick the scope that type needs for each access level,
 * and test the user's scopes against ownership, unassigned status and team access. The view and
 * edit checks first load the portal owners through an RxJava Single, then evaluate synchronously
 * against whichever session user is current when the owners arrive. Record classes or item types
 * not handled below throw UnsupportedCrmItemTypeException.
 */
package com.hubspot.android.crm.repositories.permissions

import com.hubspot.android.auth.integration.model.Scope
import com.hubspot.android.auth.integration.model.Scope.*
import com.hubspot.android.auth.integration.model.Team
import com.hubspot.android.auth.integration.model.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.PermissionsObject
import com.hubspot.android.crm.models.UnsupportedCrmItemTypeException
import com.hubspot.android.crm.models.UserPermissions
import com.hubspot.android.crm.models.company.BaseCompany
import com.hubspot.android.crm.models.contact.BaseContact
import com.hubspot.android.crm.models.deal.Deal
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.models.ticket.Ticket
import com.hubspot.android.crm.persistence.deals.CachedDeal
import com.hubspot.android.crm.persistence.tickets.CachedTicket
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.common.graphql.CrmObjectGraphQlClient
import io.reactivex.Single
import javax.inject.Inject

class CrmPermissionsRepository @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val ownersRepository: OwnersRepository,
    private val crmObjectGraphQlClient: CrmObjectGraphQlClient
) {

    /**
     * Suspends on the GraphQL call and copies its three flags into UserPermissions in edit, view,
     * delete order; no local scope logic is applied.
     */
    suspend fun getPermissions(crmObjectId: Long, crmObjectTypeId: String): UserPermissions {
        val permissions = crmObjectGraphQlClient.getPermissions(crmObjectId, crmObjectTypeId)
        return UserPermissions(
            permissions.currentUserCanEdit,
            permissions.currentUserCanView,
            permissions.currentUserCanDelete
        )
    }

    /**
     * The session user is read inside map, so the check uses the user present when the owner list
     * is emitted, not when subscribed; an UnsupportedCrmItemTypeException thrown inside map
     * reaches subscribers as an error.
     */
    fun canView(permissionsObject: PermissionsObject): Single<Boolean> =
        ownersRepository.getOwnersSingle()
            .map { owners -> canView(sessionRepository.user, permissionsObject, owners) }

    /**
     * Same flow as canView, but note the private canEdit takes the object before the user, unlike
     * canView.
     */
    fun canEdit(permissionsObject: PermissionsObject): Single<Boolean> =
        ownersRepository.getOwnersSingle()
            .map { owners -> canEdit(permissionsObject, sessionRepository.user, owners) }

    /**
     * True if the user holds any one of four edit scopes. Contacts and companies share these
     * scopes, so one answer covers both. With no session user this returns an immediate false
     * rather than deferring.
     */
    fun canCreateContactAndCompany(): Single<Boolean> {
        return sessionRepository.user
            ?.let { user ->
                Single.fromCallable {
                    user.scopes.contains(CRM_EDIT_ALL) ||
                            user.scopes.contains(CONTACTS_EDIT_OWNER_OWNED) ||
                            user.scopes.contains(CRM_EDIT_TEAM_OWNED) ||
                            user.scopes.contains(CRM_EDIT_UNASSIGNED)
                }
            } ?: Single.just(false)
    }

    /**
     * Same any-of-four rule as contact creation, using the deal-specific edit scopes.
     */
    fun canCreateDeals(): Single<Boolean> {
        return sessionRepository.user
            ?.let { user ->
                Single.fromCallable {
                    user.scopes.contains(CRM_EDIT_ALL_DEALS) ||
                            user.scopes.contains(CRM_EDIT_OWNED_DEALS) ||
                            user.scopes.contains(CRM_EDIT_TEAM_OWNED_DEALS) ||
                            user.scopes.contains(CRM_EDIT_UNASSIGNED_DEALS)
                }
            } ?: Single.just(false)
    }

    /**
     * Same any-of-four rule, using the ticket-specific edit scopes.
     */
    fun canCreateTickets(): Single<Boolean> {
        return sessionRepository.user
            ?.let { user ->
                Single.fromCallable {
                    user.scopes.contains(CRM_EDIT_ALL_TICKETS) ||
                            user.scopes.contains(CRM_EDIT_OWNED_TICKETS) ||
                            user.scopes.contains(CRM_EDIT_TEAM_OWNED_TICKETS) ||
                            user.scopes.contains(CRM_EDIT_UNASSIGNED_TICKETS)
                }
            } ?: Single.just(false)
    }

    /**
     * Deferred form of canSetActivityType; the scope is read when the Single is subscribed, and a
     * null user yields false at once.
     */
    fun canSetActivityTypeRx(): Single<Boolean> {
        return sessionRepository.user
            ?.let { user ->
                Single.fromCallable {
                    user.scopes.contains(CRM_ACTIVITY_TYPES)
                }
            } ?: Single.just(false)
    }

    /**
     * Synchronous form of canSetActivityTypeRx with the same single-scope rule.
     */
    fun canSetActivityType(): Boolean {
        return sessionRepository.user?.let { user ->
            user.scopes.contains(CRM_ACTIVITY_TYPES)
        } ?: false
    }

    /**
     * Matches on each owner's activeUserId against the user's id converted to Int, so an owner
     * record with no matching active user never counts.
     */
    private fun isOwner(itemOwners: List<Owner>, user: User): Boolean {

        if (itemOwners.isEmpty()) {
            return false
        }

        return itemOwners.any { it.activeUserId == user.id.toInt() }
    }

    /**
     * Example: teamId "12" with blank allAccessibleTeamIds gives [12]; "3;7" gives [3, 7] and
     * ignores teamId; "3;x" gives [3, -1]. The user passes if any of their team ids is in that
     * list. A null team set means false.
     */
    private fun isTeamOwned(permissionsObject: PermissionsObject, userTeams: Set<Team>?): Boolean {
        if (userTeams == null) {
            return false
        }

        // Unparseable team ids map to -1
        val itemTeamId = permissionsObject.teamId?.toIntOrNull() ?: -1
        val itemAccessTeamIds = permissionsObject.allAccessibleTeamIds.let { teamIds ->
            if (teamIds.isNullOrBlank()) {
                listOf(itemTeamId)
            } else {
                teamIds.split(";").map { it.toIntOrNull() ?: -1 }
            }
        }
        return userTeams.map { it.id }
            .any { teamId -> itemAccessTeamIds.contains(teamId) }
    }

    /**
     * Uses the semicolon-separated allOwnerIds when present, else the single ownerId. Ids with no
     * matching portal owner are dropped, so "5;9" with only owner 5 loaded yields one owner. A
     * null ownerId yields an empty list, and duplicate ids give duplicate owners.
     */
    private fun getItemOwners(permissionsObject: PermissionsObject, portalOwners: List<Owner>): List<Owner> {
        val ownerId: String? = permissionsObject.ownerId
        val itemOwnerIds: List<String?> = permissionsObject.allOwnerIds.let { allIds ->
            if (allIds.isNullOrBlank()) {
                listOf(ownerId)
            } else {
                allIds.split(";")
            }
        }
        return itemOwnerIds.mapNotNull { id -> portalOwners.firstOrNull { it.ownerId.toString() == id } }
    }


    /**
     * Checks run from broadest to narrowest and return on the first grant. Owning the item grants
     * view without any scope. The unassigned test looks only at ownerId, not allOwnerIds, and the
     * team test comes last.
     */
    private fun canView(
        user: User?,
        permissionsObject: PermissionsObject,
        portalOwners: List<Owner>
    ): Boolean {

        if (user == null) {
            return false
        }

        val crmItemType = getCrmItemType(permissionsObject)
        if (user.scopes.contains(getViewAllObjectScope(crmItemType))) {
            return true
        }

        val ownerId = permissionsObject.ownerId
        val itemOwners = getItemOwners(permissionsObject, portalOwners)

        if (isOwner(itemOwners, user)) {
            return true
        }

        if (user.scopes.contains(getViewUnassignedObjectsScope(crmItemType)) && ownerId.isNullOrBlank()) {
            return true
        }

        val isTeamOwned = isTeamOwned(permissionsObject, user.teams)

        return user.scopes.contains(getViewTeamObjectsScope(crmItemType)) && isTeamOwned
    }

    /**
     * Mirrors canView, except that ownership grants edit only alongside the edit-owned scope.
     * Unassigned and team rules follow the same shape with the edit scopes.
     */
    private fun canEdit(
        permissionsObject: PermissionsObject,
        user: User?,
        portalOwners: List<Owner>
    ): Boolean {

        if (user == null) {
            return false
        }

        val crmItemType = getCrmItemType(permissionsObject)
        if (user.scopes.contains(getEditAllObjectsScope(crmItemType))) {
            return true
        }

        val ownerId = permissionsObject.ownerId
        val itemOwners = getItemOwners(permissionsObject, portalOwners)
        val isOwner = isOwner(itemOwners, user)

        if (user.scopes.contains(getEditOwnedObjectsScope(crmItemType)) && isOwner) {
            return true
        }

        if (user.scopes.contains(getEditUnassignedObjectsScope(crmItemType)) && ownerId.isNullOrBlank()) {
            return true
        }

        val isTeamOwned = isTeamOwned(permissionsObject, user.teams)

        return user.scopes.contains(getEditTeamObjectsScope(crmItemType)) && isTeamOwned
    }

    /**
     * Contacts and companies map to the same scope here and in every mapper below. Any other item
     * type throws, which surfaces as an error from canView or canEdit.
     */
    private fun getEditOwnedObjectsScope(itemType: CrmItemType): Scope = when (itemType) {
        CrmItemType.CONTACT -> CONTACTS_EDIT_OWNER_OWNED
        CrmItemType.COMPANY -> CONTACTS_EDIT_OWNER_OWNED
        CrmItemType.DEAL -> CRM_EDIT_OWNED_DEALS
        CrmItemType.TICKET -> CRM_EDIT_OWNED_TICKETS
        else -> throw UnsupportedCrmItemTypeException(itemType)
    }

    /**
     * Scope that grants view on every item of the type, checked first in canView.
     */
    private fun getViewAllObjectScope(itemType: CrmItemType): Scope = when (itemType) {
        CrmItemType.CONTACT -> CRM_VIEW_ALL
        CrmItemType.COMPANY -> CRM_VIEW_ALL
        CrmItemType.DEAL -> CRM_VIEW_ALL_DEALS
        CrmItemType.TICKET -> CRM_VIEW_ALL_TICKETS
        else -> throw UnsupportedCrmItemTypeException(itemType)
    }

    private fun getEditAllObjectsScope(itemType: CrmItemType): Scope = when (itemType) {
        CrmItemType.CONTACT -> CRM_EDIT_ALL
        CrmItemType.COMPANY -> CRM_EDIT_ALL
        CrmItemType.DEAL -> CRM_EDIT_ALL_DEALS
        CrmItemType.TICKET -> CRM_EDIT_ALL_TICKETS
        else -> throw UnsupportedCrmItemTypeException(itemType)
    }

    /**
     * Team scope used as the last check in canView, together with isTeamOwned.
     */
    private fun getViewTeamObjectsScope(itemType: CrmItemType): Scope = when (itemType) {
        CrmItemType.CONTACT -> CRM_VIEW_TEAM_OWNED
        CrmItemType.COMPANY -> CRM_VIEW_TEAM_OWNED
        CrmItemType.DEAL -> CRM_VIEW_TEAM_OWNED_DEALS
        CrmItemType.TICKET -> CRM_VIEW_TEAM_OWNED_TICKETS
        else -> throw UnsupportedCrmItemTypeException(itemType)
    }

    private fun getEditTeamObjectsScope(itemType: CrmItemType): Scope = when (itemType) {
        CrmItemType.CONTACT -> CRM_EDIT_TEAM_OWNED
        CrmItemType.COMPANY -> CRM_EDIT_TEAM_OWNED
        CrmItemType.DEAL -> CRM_EDIT_TEAM_OWNED_DEALS
        CrmItemType.TICKET -> CRM_EDIT_TEAM_OWNED_TICKETS
        else -> throw UnsupportedCrmItemTypeException(itemType)
    }

    /**
     * Grants view only when ownerId is null or blank.
     */
    private fun getViewUnassignedObjectsScope(itemType: CrmItemType): Scope = when (itemType) {
        CrmItemType.CONTACT -> CRM_VIEW_UNASSIGNED
        CrmItemType.COMPANY -> CRM_VIEW_UNASSIGNED
        CrmItemType.DEAL -> CRM_VIEW_UNASSIGNED_DEALS
        CrmItemType.TICKET -> CRM_VIEW_UNASSIGNED_TICKETS
        else -> throw UnsupportedCrmItemTypeException(itemType)
    }

    /**
     * Grants edit only when ownerId is null or blank, independent of allOwnerIds.
     */
    private fun getEditUnassignedObjectsScope(itemType: CrmItemType): Scope = when (itemType) {
        CrmItemType.CONTACT -> CRM_EDIT_UNASSIGNED
        CrmItemType.COMPANY -> CRM_EDIT_UNASSIGNED
        CrmItemType.DEAL -> CRM_EDIT_UNASSIGNED_DEALS
        CrmItemType.TICKET -> CRM_EDIT_UNASSIGNED_TICKETS
        else -> throw UnsupportedCrmItemTypeException(itemType)
    }

    /**
     * Both the API models and the cached persistence classes of deals and tickets map to one type,
     * so cached records get the same rules. Branches are tried in order, so a class matching
     * several is classed by the first.
     */
    private fun getCrmItemType(permissionsObject: PermissionsObject): CrmItemType {
        return when {
            permissionsObject is BaseContact -> CrmItemType.CONTACT
            permissionsObject is BaseCompany -> CrmItemType.COMPANY
            permissionsObject is Deal || permissionsObject is CachedDeal -> CrmItemType.DEAL
            permissionsObject is Ticket || permissionsObject is CachedTicket -> CrmItemType.TICKET
            else -> throw UnsupportedCrmItemTypeException(permissionsObject)
        }
    }
}
