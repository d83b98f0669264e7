/*
 * Keeps the attachment list for a CRM upload view and pushes every change to the attached view and
 * listener. It loads existing files by id, uploads new files from Uris, retries failed uploads and
 * deletes files. All state lives in a conflated broadcast channel that holds a map keyed by file
 * name and size. Each change copies the current map, edits the copy and sends it, so subscribers
 * always get a whole snapshot. A second channel carries errors to the listener. onViewAttached
 * subscribes to both channels, and onViewDetached closes them until the next attach recreates
 * them.
 */
package com.hubspot.android.crm.attachments

import android.net.Uri
import com.hubspot.android.crm.attachments.AttachmentsListener.AttachmentError
import com.hubspot.android.crm.attachments.models.FileUpload
import com.hubspot.android.crm.attachments.view.FailedFileAttachmentBottomSheet
import com.hubspot.android.crm.attachments.view.UploadAttachmentsView
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.files.models.File
import com.hubspot.android.files.preview.FullScreenPreview
import com.hubspot.android.logger.From
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.coroutines.CoroutineScopeWrapper
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

class UploadAttachments @Inject constructor(
        private val fullScreenPreview: FullScreenPreview,
        private val interactor: AttachmentsInteractor,
        internal val monitor: AttachmentsMonitor,
        private val schedulers: CoroutineSchedulers
) : Attachments<UploadAttachmentsView, FileUpload> {
    private var isDeleting = false
    /**
     * Owner cache filled by checkForOwners and read when a file is previewed. A null owner is
     * stored too, so containsKey stops the same file from being looked up again.
     */
    private val authors: MutableMap<File, Owner?> = mutableMapOf()

    /**
     * Starts with an empty map so that value can be read before anything is sent. Being conflated,
     * a new subscriber first receives the latest snapshot.
     */
    private var attachments =
            ConflatedBroadcastChannel<Map<AttachmentKey, FileUpload>>(mapOf())

    /**
     * Has no initial value, so a fresh subscriber receives nothing until an error is sent. Only
     * the latest unread error is kept.
     */
    private var attachmentErrors =
            ConflatedBroadcastChannel<AttachmentError>()

    /**
     * While the channel is closed (after detach), incoming ids are ignored rather than loaded.
     */
    override suspend fun setAttachmentIds(ids: List<Long>) {
        if (attachments.isClosedForSend) {
            return
        }
        loadAttachments(ids)
    }

    override fun setAttachments(attachments: List<FileUpload>) {
        if (this.attachments.isClosedForSend) {
            return
        }
        val attachmentsMap = getMutableAttachmentsMap()
        // Merges into the current map: an entry with the same name and size replaces the old one,
        // and all other entries stay.
        attachmentsMap.putAll(attachments.associateBy { it.file.toAttachmentKey() })
        this.attachments.trySend(attachmentsMap)
    }

    private suspend fun loadAttachments(attachmentIds: List<Long>) {
        // An empty id list returns before any load tracking starts.
        if (attachmentIds.isEmpty()) {
            return
        }

        monitor.trackCrmAttachmentsLoadStart()

        try {
            val hubSpotFiles = interactor.getAttachments(attachmentIds)
            monitor.trackCrmAttachmentsLoadComplete()

            val attachmentMap = getMutableAttachmentsMap()
            attachmentMap.putAll(hubSpotFiles.toAttachmentMap())
            attachments.trySend(attachmentMap)

        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            monitor.trackCrmAttachmentsLoadFail(exception)
            attachmentErrors.trySend(AttachmentError.AttachmentsLoadError(exception))
            monitor.logException(exception, From.CRM, "Error loading file")
        }
    }

    override suspend fun onViewAttached(
            view: UploadAttachmentsView,
            listener: AttachmentsListener<FileUpload>,
            scopeWrapper: CoroutineScopeWrapper
    ) {
        view.setRetryButtonListener {
            val failedFileAttachmentBottomSheetDialog = FailedFileAttachmentBottomSheet()
            // it is the file the view passed in; retry and delete find its entry by attribute name
            // only.
            failedFileAttachmentBottomSheetDialog.setListener(object : FailedFileAttachmentBottomSheet.FailedAttachmentListener {
                override suspend fun onRetry() {
                    retryFileUpload(it.attributes.name)
                }

                override suspend fun onDelete() {
                    deleteFileUpload(it.attributes.name)
                }
            })
            failedFileAttachmentBottomSheetDialog.show(
                    listener.fragment.childFragmentManager,
                    "FailedFileAttachmentBottomSheet"
            )
        }
        view.setDeleteButtonListener {
            // The view callback is not suspending, so the delete runs in a coroutine launched
            // through the scope wrapper.
            scopeWrapper.launchWhenReady {
                deleteFileUpload(it.attributes.name)
            }
        }
        view.setAttachmentClickedListener {
            // Gives a null name when the owner has not been fetched yet or the file is not a
            // completed upload.
            fullScreenPreview.displayFullScreenPreview(view.context, it, authors[it]?.longName)
        }
        // Must run before subscribing; otherwise a reattach after onViewDetached would subscribe
        // to closed channels.
        resetBroadcastChannels()
        // Read once per attach, so a later change in access is not shown until the next attach.
        val hasWriteAccess = interactor.hasWriteAccess()
        scopeWrapper.launchWhenReady {
            attachments
                    .openSubscription().consumeAsFlow()
                    .catch {
                        this@UploadAttachments.monitor.logException(
                                it,
                                From.CRM,
                                "Error broadcasting attachment in UploadAttachments"
                        )
                    }
                    .distinctUntilChanged()
                    .collect {
                        // Values come in LinkedHashMap insertion order. The view gets them
                        // reversed (newest first), and the listener gets them oldest first.
                        val attachments = it.values.toList()
                        // Owners are fetched one by one before the view is updated, which suspends
                        // this collector meanwhile.
                        checkForOwners(attachments)
                        view.setAttachments(files = attachments.reversed(), hasWriteAccess)
                        listener.onAttachmentsUpdated(attachments)
                    }
        }

        scopeWrapper.launchWhenReady {
            attachmentErrors
                    .openSubscription().consumeAsFlow()
                    .catch {
                        this@UploadAttachments.monitor.logException(
                                it,
                                From.CRM,
                                "Error broadcasting error in UploadAttachments"
                        )
                    }
                    .collect { listener.onAttachmentsError(it) }
        }
    }

    /**
     * Only completed uploads are looked up, each file at most once, because nulls are cached as
     * well.
     */
    suspend fun checkForOwners(uploads: List<FileUpload>) {
        uploads.forEach {
            if (it is FileUpload.CompletedUpload) {
                if (!authors.containsKey(it.file)) {
                    val owner = interactor.getOwnerFromFile(it.file)
                    authors[it.file] = owner
                }
            }
        }
    }

    private fun resetBroadcastChannels() {
        if (attachments.isClosedForSend) {
            attachments =
                    ConflatedBroadcastChannel(mapOf())
        }

        if (attachmentErrors.isClosedForSend) {
            attachmentErrors =
                    ConflatedBroadcastChannel()
        }
    }

    override fun onViewDetached() {
        attachments.close()
        attachmentErrors.close()
        monitor.trackCrmAttachmentsLoadAbandon()
        monitor.trackCrmAttachmentsResolveAbandon()
        monitor.trackCrmAttachmentsUploadAbandon()
    }

    suspend fun uploadFile(fileUri: Uri, ocrText: String? = null) {
        if (!interactor.hasWriteAccess()) {
            // Without write access nothing is tracked or uploaded; the listener only receives the
            // write error.
            attachmentErrors.send(AttachmentError.FileManagerWriteError)
            return
        }

        // The Uri path groups the resolve tracking events; if the path is null, the current time
        // in milliseconds is used.
        val correlationId = fileUri.path ?: System.currentTimeMillis().toString()

        monitor.trackCrmAttachmentsResolveStart(correlationId)

        try {
            withContext(schedulers.default) {
                val file = interactor.buildFile(fileUri, ocrText)
                monitor.trackCrmAttachmentsResolveComplete(correlationId)

                // Skips a file that already exists with the same name and size and is in progress
                // or complete.
                if (!containsFileUpload(file)) {
                    doFileUpload(file)
                }
            }
        } catch (exception: Exception) {
            monitor.trackCrmAttachmentsResolveFail(correlationId, exception)
            attachmentErrors.trySend(AttachmentError.AttachmentsUploadError(exception))
            monitor.logException(exception, From.CRM, "Error resolving file")
        }
    }

    /**
     * Looks up the first entry with the new file's name, then compares sizes. For example, an
     * existing completed a.pdf of 100 bytes blocks another 100-byte a.pdf but not a 120-byte one.
     * A failed entry never blocks, which lets retryFileUpload re-upload.
     */
    private fun containsFileUpload(newFile: File) = attachments.value.getEntryByFileName(newFile.attributes.name)?.value?.let {
        when (it) {
            is FileUpload.CompletedUpload,
            is FileUpload.InProgressUpload -> (it.file.attributes.size == newFile.attributes.size)
            is FileUpload.FailedUpload -> false
        }
    } ?: false

    suspend fun deleteAllFiles() {
        if (!interactor.hasWriteAccess()) {
            attachmentErrors.trySend(AttachmentError.FileManagerWriteError)
            return
        }

        // Only completed uploads carry server ids; in-progress and failed entries are not part of
        // this delete.
        val fileIds = getCompleteAttachmentIds()
        if (fileIds.isEmpty()) {
            return
        }
        isDeleting = true

        val correlationId = System.currentTimeMillis().toString()
        monitor.trackCrmAttachmentsDeleteStart(correlationId)

        try {
            withContext(schedulers.default) {
                interactor.deleteFiles(fileIds)
            }
            monitor.trackCrmAttachmentsDeleteComplete(correlationId)
        } catch (exception: Exception) {
            // Cancellation is tracked as an abandon rather than a failure and is not logged.
            if (exception is CancellationException) {
                monitor.trackCrmAttachmentsDeleteAbandon(correlationId)
            } else {
                monitor.trackCrmAttachmentsDeleteFail(correlationId, exception)
                monitor.logException(exception, From.CRM, "Error deleting all files")
            }
        }
    }

    private fun getCompleteAttachmentIds(): List<Long> = attachments.value.values.mapNotNull {
        when (it) {
            is FileUpload.CompletedUpload -> it.fileId
            else -> null
        }
    }

    /**
     * Shows the file as in progress first, then replaces that entry with the result. Because the
     * key is the same, the LinkedHashMap keeps the entry in its original position.
     */
    private suspend fun doFileUpload(file: File.AndroidFile) {
        monitor.trackCrmAttachmentsUploadStart(file.attributes.name)

        updateAttachment(FileUpload.InProgressUpload(file))

        try {
            withContext(schedulers.default) {
                val upload = interactor.uploadAndPatchFile(file)
                monitor.trackCrmAttachmentsUploadComplete(file.attributes.name)
                updateAttachment(upload)
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                monitor.trackCrmAttachmentsUploadAbandon(file.attributes.name)
            } else {
                monitor.trackCrmAttachmentsUploadFail(exception, file.attributes.name)
                // Marks the entry as failed, so the view can offer retry or delete for it.
                updateAttachment(FileUpload.FailedUpload(file))
                monitor.logException(exception, From.CRM, "Error uploading file")
            }
        }
    }

    /**
     * Adds a new entry or replaces the one with the same name and size, then publishes a copy.
     */
    private fun updateAttachment(attachment: FileUpload) {
        val attachmentsMap = getMutableAttachmentsMap()
        val key = attachment.file.toAttachmentKey()
        attachmentsMap[key] = attachment
        attachments.trySend(attachmentsMap)
    }

    suspend fun deleteFileUpload(fileName: String) {
        attachments.value.getEntryByFileName(fileName)?.value?.let {
            // In-progress and failed entries are only dropped locally. A completed one is first
            // deleted by id through the interactor and is removed locally only if that succeeds.
            when (it) {
                is FileUpload.InProgressUpload -> removeEntryByFileName(fileName)
                is FileUpload.CompletedUpload -> deleteFile(fileName, it.fileId)
                is FileUpload.FailedUpload -> removeEntryByFileName(fileName)
            }
        }
    }

    suspend fun retryFileUpload(fileName: String) {
        val attachment = attachments.value.getEntryByFileName(fileName)?.value
        val androidFile = attachment?.file
        // Only a failed upload backed by a local Android file can be retried. It goes through
        // uploadFile again without OCR text, and the new in-progress entry overwrites the failed
        // one.
        if (attachment is FileUpload.FailedUpload && androidFile is File.AndroidFile) {
            uploadFile(androidFile.uri)
        }
    }

    private suspend fun deleteFile(fileName: String, fileId: Long) {
        // The file name serves as the correlation id for the delete tracking events.
        monitor.trackCrmAttachmentsDeleteStart(fileName)

        try {
            interactor.deleteFile(fileId)
            monitor.trackCrmAttachmentsDeleteComplete(fileName)
            removeEntryByFileName(fileName)
        } catch (exception: Exception) {
            if (exception is CancellationException) {
                monitor.trackCrmAttachmentsDeleteAbandon(fileName)
            } else {
                monitor.trackCrmAttachmentsDeleteFail(fileName, exception)
                monitor.logException(exception, From.CRM, "Error deleting file")
            }
        }
    }

    private fun removeEntryByFileName(fileName: String) {
        val attachmentsMap = getMutableAttachmentsMap()
        // Removes only the first entry with that name.
        attachmentsMap.removeEntryByFileName(fileName)
        attachments.trySend(attachmentsMap)
    }

    private fun getMutableAttachmentsMap(): LinkedHashMap<AttachmentKey, FileUpload> {
        // Copies so that a snapshot already sent is never changed afterwards. Editing it in place
        // would make the next snapshot equal to the previous one, and distinctUntilChanged would
        // drop the update.
        return LinkedHashMap(attachments.value)
    }

    /**
     * Name plus size lets two files with the same name but different sizes coexist. Name-based
     * lookups still find only the first of them.
     */
    data class AttachmentKey(val fileName: String, val fileSize: Long)

    companion object {
        private fun File.toAttachmentKey() = AttachmentKey(attributes.name, attributes.size)

        private fun Map<AttachmentKey, FileUpload>.getEntryByFileName(
                fileName: String
        ): Map.Entry<AttachmentKey, FileUpload>? = entries.firstOrNull { it.key.fileName == fileName }

        private fun LinkedHashMap<AttachmentKey, FileUpload>.removeEntryByFileName(fileName: String) {
            val key = keys.firstOrNull { it.fileName == fileName } ?: return
            remove(key)
        }

        private fun List<File.HubSpotFile>.toAttachmentMap() = map {
            // Loaded files become completed uploads with their own id; if two files share a name
            // and size, toMap keeps the later one.
            it.toAttachmentKey() to FileUpload.CompletedUpload(it, it.id)
        }.toMap()
    }
}
