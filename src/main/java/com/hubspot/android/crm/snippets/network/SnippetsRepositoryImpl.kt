/*
 * Implements SnippetsRepository on top of the Retrofit SnippetsClient, checking
 * SnippetsPermissionsFeature before fetching snippet lists. Wire responses are turned into Snippet
 * and Folder models by the companion mappers. With only limited read access, snippet lists are cut
 * to the five earliest-created entries. renderSnippet builds a SnippetsRenderRequest from the
 * caller's ids and wraps the returned body in a RenderedSnippet. Permissions are read when a
 * method is called, before the returned Single is subscribed.
 */
package com.hubspot.android.crm.snippets.network

import com.hubspot.android.crm.snippets.integration.SnippetsPermissionsFeature
import com.hubspot.android.crm.snippets.integration.model.RenderedSnippet
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType
import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository
import com.hubspot.android.crm.snippets.models.Folder
import com.hubspot.android.crm.snippets.network.internal.FolderResponse
import com.hubspot.android.crm.snippets.network.internal.SnippetRenderMetadata
import com.hubspot.android.crm.snippets.network.internal.SnippetsClient
import com.hubspot.android.crm.snippets.network.internal.SnippetsRenderRequest
import com.hubspot.android.crm.snippets.network.internal.SnippetsResponse

import io.reactivex.Single

import javax.inject.Inject

class SnippetsRepositoryImpl @Inject constructor(
    private val snippetsClient: SnippetsClient,
    private val permissions: SnippetsPermissionsFeature,
) : SnippetsRepository {
    /**
     * Requires the base access flag plus one of the two read levels, so full read access without
     * hasAccess still returns false.
     */
    override fun canReadSnippets(): Boolean =
        permissions.hasAccess() && (permissions.hasLimitedReadAccess() || permissions.hasFullReadAccess())

    /**
     * Without access or any read level this returns an empty list with no network call. With
     * limited read, responses are sorted by createdAt ascending and the first five are kept: for
     * creation times 9,3,7,1,5,8,2 it keeps 1,2,3,5,7.
     */
    override fun getSnippets(): Single<List<Snippet>> {
        // hasAccess is checked first, so the read flags are ignored when it is false, matching
        // canReadSnippets.
        return if (!permissions.hasAccess()) {
            Single.just(emptyList())
        } else if (permissions.hasFullReadAccess()) {
            // Full read maps every response in server order, with no sorting or limit.
            snippetsClient.getSnippets().map { responses -> responses.map { response -> toSnippetModel(response) } }
        } else if (permissions.hasLimitedReadAccess()) {
            // Limited access only exposes the five oldest snippets
            snippetsClient.getSnippets().map { responses ->
                responses
                    .sortedBy { response -> response.createdAt }
                    .take(5)
                    .map { response -> toSnippetModel(response) }
            }
        } else {
            // Reached when hasAccess is true but neither read level is granted.
            Single.just(emptyList())
        }
    }

    /**
     * Uses the same permission branching and five-item limit as getSnippets, but calls the user
     * endpoint. It is not on the interface, so callers need the concrete type.
     */
    fun getUserSnippets(): Single<List<Snippet>> =
        if (!permissions.hasAccess()) {
            Single.just(emptyList())
        } else if (permissions.hasFullReadAccess()) {
            snippetsClient.getUserSnippets().map { responses -> responses.map { response -> toSnippetModel(response) } }
        } else if (permissions.hasLimitedReadAccess()) {
            snippetsClient.getUserSnippets().map { responses ->
                responses
                    .sortedBy { response -> response.createdAt }
                    .take(5)
                    .map { response -> toSnippetModel(response) }
            }
        } else {
            Single.just(emptyList())
        }

    /**
     * Unlike the snippet methods, this checks no permissions and maps every folder response.
     */
    fun getFolders(): Single<List<Folder>> =
        snippetsClient.getFolders().map { responses -> responses.map { response -> toFolderModel(response) } }

    /**
     * The render type and object id only reach the request in full when both are given. For
     * example, CONTACT with 42 sends supplementalObjects {CONTACT: 42} and contactId 42, while a
     * null renderType sends an empty map, a null primaryObjectType and a null contactId.
     */
    override fun renderSnippet(
        snippetId: Long,
        objectId: Long?,
        renderType: SnippetRenderType?,
        appUsageSource: SnippetAppUsageSource
    ): Single<RenderedSnippet> = snippetsClient.renderSnippet(
        snippetsRenderRequest = SnippetsRenderRequest(
            snippetId = snippetId,
            supplementalObjects = if (renderType == null || objectId == null) {
                // If either value is missing, the pair is dropped, so an objectId without a
                // renderType is sent nowhere.
                mapOf()
            } else {
                mapOf(renderType to objectId)
            },
            renderMetadata = SnippetRenderMetadata(
                appUsageSource = appUsageSource,
                primaryObjectType = renderType
            ),
            contactId = if (renderType == SnippetRenderType.CONTACT) {
                // For CONTACT renders objectId may still be null, in which case contactId goes out
                // as null.
                objectId
            } else {
                null
            }
        )
    ).map { snippetsRenderResponse ->
        RenderedSnippet(
            snippetId = snippetId,
            body = snippetsRenderResponse.body
        )
    }

    /**
     * The mappers are private to the companion, so only this class can use them.
     */
    companion object {
        /**
         * Copies the fields one to one, converting id and createdBy with toLong; createdBy becomes
         * userId.
         */
        private fun toSnippetModel(response: SnippetsResponse): Snippet =
            Snippet(
                id = response.id.toLong(),
                userId = response.createdBy.toLong(),
                name = response.name,
                body = response.body,
                shortcut = response.shortcut,
                folderId = response.folderId,
                htmlBody = response.htmlBody
            )

        /**
         * portalId and createdAt are not carried into Folder.
         */
        private fun toFolderModel(response: FolderResponse): Folder =
            Folder(
                id = response.id.toLong(),
                userId = response.userId,
                name = response.name
            )
    }
}
