/*
 * Wraps the attachments GraphQL client and the file repository in suspending calls that run on the
 * IO dispatcher from CoroutineSchedulers. A caller first fetches a page with getAttachmentPage,
 * then passes that page to getAttachments to resolve its attachment ids into files. deleteFile and
 * hasDeletePermission go straight to the repository.
 */
package com.hubspot.android.crm.attachments.list

import com.hubspot.android.crm.repositories.files.FileRepository
import com.hubspot.crm.graphql.attachments.AttachmentsPage
import com.hubspot.crm.graphql.attachments.CrmAttachmentsGraphQlClient
import com.hubspot.util.coroutines.CoroutineSchedulers

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import javax.inject.Inject

class AttachmentsListInteractor @Inject constructor(
    private val fileRepository: FileRepository,
    private val graphqlClient: CrmAttachmentsGraphQlClient,
    private val schedulers: CoroutineSchedulers,
) {

    suspend fun getAttachmentPage(
        crmObjectId: Long,
        crmObjectTypeId: String,
        pageCursor: String? = null,
    ): AttachmentsPage = withContext(schedulers.io) {
        // await suspends on the Rx source instead of blocking the IO thread. The cursor defaults
        // to null, and that null is passed to the client unchanged.
        graphqlClient.getAttachmentsPage(crmObjectId, crmObjectTypeId, pageCursor).await()
    }

    suspend fun getAttachments(
        page: AttachmentsPage,
    ) = withContext(schedulers.io) {
        // Ids are taken in page order, and any duplicates are kept rather than removed here.
        val fileIds = page.attachments.map { it.id }

        fileRepository.getFiles(fileIds)
    }

    suspend fun deleteFile(fileId: Long) = withContext(schedulers.io) {
        fileRepository.deleteFile(fileId)
    }

    /**
     * This call is not switched to the IO dispatcher, so it runs on the caller's thread.
     */
    fun hasDeletePermission() = fileRepository.hasFileWriteAccess()
}
