/*
 * Loads attachment files by id, or accepts a ready list, and feeds them to a read-only view and a
 * listener. Two conflated broadcast channels keep only the latest file list and the latest load
 * error. onViewAttached opens a subscription to each inside coroutines launched when the scope is
 * ready. Owners are looked up per file and cached so the preview can show an author name. After
 * onViewDetached closes both channels, later calls to setAttachmentIds and setAttachments return
 * at once.
 */
package com.hubspot.android.crm.attachments

import com.hubspot.android.crm.attachments.view.ReadOnlyAttachmentsView
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.files.models.File
import com.hubspot.android.files.preview.FullScreenPreview
import com.hubspot.android.logger.From
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.coroutines.CoroutineScopeWrapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ReadOnlyAttachments @Inject constructor(
        private val fullScreenPreview: FullScreenPreview,
        private val interactor: AttachmentsInteractor,
        private val monitor: AttachmentsMonitor,
        private val schedulers: CoroutineSchedulers)
    : Attachments<ReadOnlyAttachmentsView, File> {

    /**
     * Starts with an empty list, so each new subscriber first receives an empty update even before
     * any load finishes.
     */
    private val attachments = ConflatedBroadcastChannel<List<File>>(listOf())
    /**
     * Has no initial value, so the listener hears nothing here until a load fails.
     */
    private val attachmentErrors = ConflatedBroadcastChannel<AttachmentsListener.AttachmentError>()
    /**
     * Null owners are cached too, so a failed or empty lookup is not repeated for that file.
     */
    private val authors = mutableMapOf<File, Owner?>()

    override suspend fun setAttachmentIds(ids: List<Long>) {
        if (attachments.isClosedForSend) return
        loadAttachments(ids)
    }

    override fun setAttachments(attachments: List<File>) {
        if (this.attachments.isClosedForSend) return
        this.attachments.trySend(attachments)
    }

    override suspend fun onViewAttached(view: ReadOnlyAttachmentsView, listener: AttachmentsListener<File>, scopeWrapper: CoroutineScopeWrapper) {
        // The name is null if the owner lookup returned null or has not finished for this file.
        view.setAttachmentClickedListener { file ->
            fullScreenPreview.displayFullScreenPreview(view.context, file, authors[file]?.longName)
        }

        scopeWrapper.launchWhenReady {
            attachments.openSubscription().consumeAsFlow()
                    .catch { e ->
                        monitor.logException(e, From.CRM, "Error broadcasting attachment in " +
                                "ReadOnlyAttachments")
                    }
                    .collect { files ->
                        checkForOwners(files)
                        // Owners are fetched before the view is updated, so clicking a file that
                        // was just shown can find its author.
                        view.setAttachments(files)
                        listener.onAttachmentsUpdated(files)
                    }
        }

        scopeWrapper.launchWhenReady {
            attachmentErrors.openSubscription().consumeAsFlow()
                    .catch { e ->
                        monitor.logException(e, From.CRM, "Error broadcasting error in " +
                                "ReadOnlyAttachments")
                    }
                    .collect { error ->
                        listener.onAttachmentsError(error)
                    }
        }
    }

    override fun onViewDetached() {
        // Closing ends both subscription flows and makes the isClosedForSend checks skip later
        // updates.
        attachments.close()
        attachmentErrors.close()
        monitor.trackCrmAttachmentsLoadAbandon()
    }

    private suspend fun loadAttachments(attachmentIds: List<Long>) {
        monitor.trackCrmAttachmentsLoadStart()

        try {

            withContext(schedulers.default) {
                val files = interactor.getAttachments(attachmentIds)

                monitor.trackCrmAttachmentsLoadComplete()
                attachments.trySend(files)
            }

        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not counted or reported as a load failure.
            throw e
        } catch (e: Exception) {
            monitor.trackCrmAttachmentsLoadFail(e)
            monitor.logException(e, From.CRM, "Load attachments error in ReadOnlyAttachments")
            // If the channel was closed by a detach, trySend drops this error.
            attachmentErrors.trySend(AttachmentsListener.AttachmentError.AttachmentsLoadError(e))
        }
    }

    // Looks up and caches the owner of every file not seen before
    private suspend fun checkForOwners(files: List<File>) {
        for (file in files) {
            if (!authors.containsKey(file)) {
                authors[file] = interactor.getOwnerFromFile(file)
            }
        }
    }
}
