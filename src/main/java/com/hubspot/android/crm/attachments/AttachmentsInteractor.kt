/*
 * Runs file and owner operations on the injected coroutine dispatchers: repository calls on io,
 * and resolving a local file from a Uri on default. A picked file goes first through buildFile,
 * which attaches its OCR text. It then goes through uploadAndPatchFile, which uploads it, writes
 * any OCR text to the uploaded file, and reports the outcome as a FileUpload value instead of
 * throwing.
 */
package com.hubspot.android.crm.attachments

import android.net.Uri

import com.hubspot.android.crm.attachments.models.FileUpload
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.repositories.files.FileRepository
import com.hubspot.android.crm.repositories.owner.OwnersRepository
import com.hubspot.android.files.models.File
import com.hubspot.android.files.resolver.FileResolver
import com.hubspot.util.coroutines.CoroutineSchedulers

import javax.inject.Inject

import kotlinx.coroutines.withContext

class AttachmentsInteractor @Inject constructor(
    private val fileRepository: FileRepository,
    private val fileResolver: FileResolver,
    private val ownersRepository: OwnersRepository,
    private val scheduler: CoroutineSchedulers,
) {
    suspend fun getAttachments(ids: List<Long>): List<File.HubSpotFile> = withContext(scheduler.io) {
        fileRepository.getFiles(ids)
    }

    suspend fun buildFile(
        fileUri: Uri,
        ocrText: String?
    ): File.AndroidFile = withContext(scheduler.default) {
        fileResolver.getAndroidFile(fileUri).copy(ocrText = ocrText)
    }

    /**
     * Any Exception from the upload or the OCR patch becomes a FailedUpload holding the local
     * file.
     */
    suspend fun uploadAndPatchFile(file: File.AndroidFile): FileUpload = try {
        withContext(scheduler.io) {
            val uploadedFile = fileRepository.uploadFile(file, fileResolver)
            // Null OCR text skips the patch call, and the uploaded file's own id is used.
            val uploadedFileWithOCRText = file.ocrText?.let { ocrText ->
                fileRepository.setOCRText(
                    file = uploadedFile,
                    ocrText = ocrText
                )
            } ?: uploadedFile

            FileUpload.CompletedUpload(file = file, fileId = uploadedFileWithOCRText.id)
        }
    } catch (e: Exception) {
        FileUpload.FailedUpload(file)
    }

    suspend fun deleteFile(fileId: Long): Boolean = withContext(scheduler.io) {
        fileRepository.deleteFile(fileId)
    }

    suspend fun deleteFiles(fileIds: List<Long>): Boolean = withContext(scheduler.io) {
        // map runs every deletion before all checks the results, so one failed delete does not
        // stop the rest; an empty list returns true.
        fileIds.map { fileRepository.deleteFile(it) }.all { it }
    }

    suspend fun getOwnerFromFile(file: File): Owner? = withContext(scheduler.io) {
        when (file) {
            is File.HubSpotFile  -> ownersRepository.getOwner(file.metadata.createdBy.toInt())
            is File.AndroidFile -> ownersRepository.getUserOwner()
        }
    }

    fun hasWriteAccess(): Boolean = fileRepository.hasFileWriteAccess()
}
