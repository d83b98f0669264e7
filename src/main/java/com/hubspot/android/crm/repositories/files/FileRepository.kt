/*
 * Maps the file manager client's responses onto the app's HubSpotFile model for fetching files by
 * id, uploading a local file, attaching OCR text and deleting, plus a write-scope check. A fetch
 * makes two calls, one for signed files and one for metadata, and joins them by id. An upload
 * sends the file and then requests a signed URL for the new id. Each conversion copies name,
 * extension, size and dimensions into FileAttributes, and creation info, description and tags into
 * HubSpotMetadata.
 */
package com.hubspot.android.crm.repositories.files

import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.network.filemanager.BulkSignedFile
import com.hubspot.android.crm.network.filemanager.BulkSignedFileRequest
import com.hubspot.android.crm.network.filemanager.FileManagerClient
import com.hubspot.android.crm.network.filemanager.FileResourceFactoryRequestBody
import com.hubspot.android.crm.network.filemanager.FileResponseObject
import com.hubspot.android.crm.network.filemanager.FileUploadOptions
import com.hubspot.android.crm.network.filemanager.FileUploadRequest
import com.hubspot.android.crm.network.filemanager.PatchFileRequest
import com.hubspot.android.files.models.File
import com.hubspot.android.files.models.File.AndroidFile
import com.hubspot.android.files.models.File.FileAttributes
import com.hubspot.android.files.models.File.HubSpotFile
import com.hubspot.android.files.models.File.HubSpotFile.HubSpotMetadata
import com.hubspot.android.files.resolver.FileResolver

import javax.inject.Inject

class FileRepository @Inject constructor(
    private val fileManagerClient: FileManagerClient,
    private val sessionRepository: SessionRepository
) {
    /**
     * Builds one result per entry in the signed-file map, so an id missing from that response is
     * dropped from the result. An id missing only from the metadata still appears, with a default
     * HubSpotMetadata. An empty list returns before any network call.
     */
    suspend fun getFiles(ids: List<Long>): List<HubSpotFile> {
        if (ids.isEmpty()) return emptyList()

        val signedFiles = getSignedFiles(ids)
        val fileMetadata = getFileMetadata(ids)

        return signedFiles.map { (id, signedFile) ->
            val attributes = FileAttributes(
                name = signedFile.name,
                extension = signedFile.extension,
                size = signedFile.size,
                width = signedFile.width,
                height = signedFile.height
            )
            // This is a linear search for each file, so the work is the number of signed files
            // times the number of metadata entries. For example, 3 ids need up to 9 comparisons.
            val fileResponseObject = fileMetadata.firstOrNull { it.id == id }
            val metadata = if (fileResponseObject != null) HubSpotMetadata(
                createdAt = fileResponseObject.created,
                createdBy = fileResponseObject.createdBy,
                description = fileResponseObject.meta.description,
                tags = fileResponseObject.meta.tags
            )
            else HubSpotMetadata()
            HubSpotFile(attributes, id, signedFile.url, metadata)
        }
    }

    private suspend fun getSignedFiles(ids: List<Long>): Map<Long, BulkSignedFile> {
        return fileManagerClient.getSignedFiles(BulkSignedFileRequest(ids))
    }

    private suspend fun getFileMetadata(ids: List<Long>): List<FileResponseObject> {
        return fileManagerClient.getFileMetadata(ids)
    }

    suspend fun uploadFile(file: AndroidFile, factory: FileResolver): HubSpotFile {
        val requestBody = FileResourceFactoryRequestBody(file.uri, factory)
        // The same computed name serves as the multipart part name and as the upload's name
        // argument.
        val fileUpload = with(FileUploadRequest) { requestBody.toFilePart(getUploadName(file)) }
        val fileUploadResponse =
            fileManagerClient.uploadFile(
                fileUpload,
                getUploadName(file),
                FileUploadOptions(
                    access = FileUploadOptions.FileAccess.HIDDEN_IN_APP_PRIVATE_NOT_INDEXABLE
                )
            )
        // Only the first response object is used, and an empty list raises a plain Exception
        // instead of returning a partial file.
        val uploadedFile = fileUploadResponse.responseObjects.firstOrNull()
            ?: throw Exception("File does not exist in response")
        val attributes = FileAttributes(
            name = uploadedFile.name,
            extension = uploadedFile.extension,
            size = uploadedFile.size,
            width = uploadedFile.width,
            height = uploadedFile.height
        )
        val metadata = HubSpotMetadata(
            createdAt = uploadedFile.created,
            createdBy = uploadedFile.createdBy,
            description = uploadedFile.meta.description,
            tags = uploadedFile.meta.tags
        )
        // The URL comes from a separate getSignedFile call on the new id, so each upload makes two
        // requests.
        val signedFile = fileManagerClient.getSignedFile(uploadedFile.id)
        return HubSpotFile(attributes, uploadedFile.id, signedFile.url, metadata)
    }

    /**
     * Sends the OCR text together with file.getTagsWithOCR(). Returns a copy of the input whose
     * metadata takes the server's description, tags, creator and creation time, while attributes,
     * id and url stay as passed in.
     */
    suspend fun setOCRText(file: HubSpotFile, ocrText: String): HubSpotFile {
        val patchFileResponseObject = fileManagerClient.patchFile(
            file.id, PatchFileRequest(
                ocrText, file.getTagsWithOCR()
            )
        )
        val metadata = file.metadata.copy(
            description = patchFileResponseObject.meta.description,
            tags = patchFileResponseObject.meta.tags,
            createdBy = patchFileResponseObject.createdBy,
            createdAt = patchFileResponseObject.created
        )
        return file.copy(metadata = metadata)
    }

    suspend fun deleteFile(fileId: Long): Boolean {
        val deleteFileResponse =
            fileManagerClient.deleteFile(fileId)

        // A failed delete is reported through the response's succeeded flag as false, not by
        // throwing here.
        return deleteFileResponse.succeeded
    }

    fun hasFileWriteAccess(): Boolean {
        // Unlike the other public methods this is not a suspend function, so it can be called
        // outside a coroutine.
        return sessionRepository.hasScope(User.Scope.FILE_MANAGER_WRITE)
    }

    private fun getUploadName(file: File): String {
        // For example, name "scan" with extension "pdf" gives "scan.pdf". An empty extension gives
        // "scan" with no trailing dot.
        return if (file.attributes.extension.isEmpty()) file.attributes.name else "${file.attributes.name}.${file.attributes.extension}"
    }
}
