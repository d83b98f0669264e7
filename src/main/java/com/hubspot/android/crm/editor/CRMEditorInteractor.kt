/*
 * Loads owners, snippets and owner avatars and renders snippets for the CRM editor, running each
 * repository call on the io dispatcher from CoroutineSchedulers. Rx-based repository results are
 * turned into suspend results with await, which suspends until the source emits its value or
 * fails. getOwnersAndSnippets loads owners and snippets at the same time and returns once both are
 * done.
 */
package com.hubspot.android.crm.editor

import com.hubspot.android.crm.integration.intergrations.CrmObjectInfo
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.persistence.avatars.OwnerAvatar
import com.hubspot.android.crm.repositories.avatar.AvatarRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.crm.snippets.integration.model.RenderedSnippet
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.android.crm.snippets.integration.model.SnippetUtils
import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class CRMEditorInteractor
@Inject
constructor(
    private val avatarRepository: AvatarRepository,
    private val coroutineSchedulers: CoroutineSchedulers,
    private val ownersRepository: OwnersRepository,
    private val snippetsRepository: SnippetsRepository
) {

    internal suspend fun getOwners(): List<Owner> {
        return withContext(coroutineSchedulers.io) {
            ownersRepository.getOwners()
        }
    }

    internal suspend fun getSnippets(): List<Snippet> {
        return withContext(coroutineSchedulers.io) {
            snippetsRepository.getSnippets().await()
        }
    }

    internal suspend fun getAvatars(hubSpotEmails: List<String>): List<OwnerAvatar> {
        return withContext(coroutineSchedulers.io) {
            // firstOrError keeps only the first emission of the avatar stream, so the call
            // finishes instead of watching for updates; a stream that completes empty fails with
            // NoSuchElementException.
            avatarRepository.observeOwnerAvatars(hubSpotEmails).firstOrError().await()
        }
    }

    internal suspend fun renderSnippet(
        snippetId: Long,
        crmObjectInfo: CrmObjectInfo?,
        engagementType: EngagementType
    ): RenderedSnippet {
        return withContext(coroutineSchedulers.io) {
            // A null crmObjectInfo passes a null object id and hands a null type id to
            // SnippetUtils.toRenderType.
            snippetsRepository.renderSnippet(
                    snippetId,
                    crmObjectInfo?.crmObjectId,
                    SnippetUtils.toRenderType(crmObjectInfo?.crmObjectTypeId),
                    SnippetUtils.toUsageSource(engagementType)
                  )
                  .await()
        }
    }

    internal suspend fun getOwnersAndSnippets(): Pair<List<Owner>, List<Snippet>> {
        return withContext(coroutineSchedulers.io) {
            // Both children run inside this withContext scope, so if one fails the other is
            // cancelled and the failure is rethrown.
            val ownerAsync = async { getOwners() }
            val snippetAsync = async { getSnippets() }
            Pair(ownerAsync.await(), snippetAsync.await())
        }
    }
}
