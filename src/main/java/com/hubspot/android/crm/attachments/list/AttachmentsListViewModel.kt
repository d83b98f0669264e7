/*
 * Loads and displays a paged list of attachments for one CRM record and handles deleting them. The
 * init block fetches the first page. onFetchSuccess saves the cursor, merges the page into the
 * attachment set, caches authors, then loads file details in a separate coroutine. Each assignment
 * to attachments, fileMap, deletingIds or loadingMore calls remapList, which rebuilds
 * attachmentsList through the mapper. All coroutines run on Dispatchers.Main, so this state is
 * only changed on the main thread.
 */
package com.hubspot.android.crm.attachments.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.attachments.list.adapter.AttachmentsListItem
import com.hubspot.android.crm.integration.intergrations.CrmObjectInfo
import com.hubspot.android.crm.integration.intergrations.EngagementsFromScreen
import com.hubspot.android.crm.repositories.engagement.EngagementRepository
import com.hubspot.android.files.models.File
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.graphql.attachments.AttachmentsPage
import com.hubspot.util.models.Nameable
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttachmentsListViewModel @Inject constructor(
    private val params: AttachmentsListFragment.AttachmentsListFragmentParams,
    private val interactor: AttachmentsListInteractor,
    private val mapper: AttachmentsListMapper,
    private val monitor: AttachmentsListMonitor,
    private val engagementRepository: EngagementRepository,
) : ViewModel() {

    /**
     * Read lazily from params; the value is fixed for the life of the view model.
     */
    private val crmObjectId by lazy { params.crmObjectId }

    private val crmObjectTypeId by lazy { params.crmObjectTypeId }

    /**
     * Paging state set by onFetchSuccess; fetchMore runs only when hasMore is true and the cursor
     * is not null.
     */
    private var lastCursor: String? = null
    private var hasMore: Boolean = false

    /**
     * Keyed by attachment id, not user id, and each id is filled only once; refresh does not clear
     * this map.
     */
    private val authors = mutableMapOf<Long, Author>()

    /**
     * Observable delegates fire on every assignment, even an unchanged value, so each write
     * rebuilds the list; being a Set, equal attachments from a re-fetched page are not duplicated.
     */
    private var attachments: Set<AttachmentsPage.EngagementAttachment> by Delegates.observable(emptySet()) { _, _, _ ->
        remapList()
    }

    private var fileMap: Map<Long, File.HubSpotFile> by Delegates.observable(emptyMap()) { _, _, _ ->
        remapList()
    }

    private var deletingIds: List<Long> by Delegates.observable(emptyList()) { _, _, _ ->
        remapList()
    }

    /**
     * While true, remapList adds a LoadingAttachment row at the end of the list.
     */
    private var loadingMore: Boolean by Delegates.observable(false) { _, _, _ ->
        remapList()
    }

    val showLoadingState = MutableLiveData<Boolean>()
    val showErrorState = MutableLiveData<Boolean>()
    val showRefreshingState = MutableLiveData<Boolean>()
    val attachmentsList = MutableLiveData<List<AttachmentsListItem>>()
    val deleteFileErrorEvent = LiveEvent<Unit>()

    init {
        fetchInitialAttachments()
    }

    /**
     * Clearing four observed properties rebuilds the list four times, ending empty;
     * fetchInitialAttachments clears showRefreshingState in its finally block.
     */
    fun refresh() {
        hasMore = false
        lastCursor = null
        attachments = emptySet()
        fileMap = emptyMap()
        deletingIds = emptyList()
        showRefreshingState.value = true
        fetchInitialAttachments()
    }

    /**
     * Unlike refresh, this keeps existing state and merges the first page into it again.
     */
    fun retry() {
        fetchInitialAttachments()
    }

    fun onItemSelected(itemIndex: Int) {
        monitor.trackAttachmentClicked(itemIndex)
    }

    fun onViewEngagement() {
        monitor.trackViewActivity()
    }

    fun onShareEngagement() {
        monitor.trackShareActivity()
    }

    fun onDeleteAttachment() {
        monitor.trackDeleteAttachment()
    }

    fun fetchMore() {
        if (hasMore && lastCursor != null) {
            viewModelScope.launch(
                Dispatchers.Main +
                    CoroutineExceptionHandler { _, exception ->
                        Logger.logException(
                            throwable = exception,
                            from = From.INFRASTRUCTURE,
                            message = "Error in AttachmentsListViewModel")
                    }) {
                // Set before the request and cleared in finally, so the loading row is removed on
                // success or failure.
                loadingMore = true
                try {
                    val attachmentsPage =
                        interactor.getAttachmentPage(crmObjectId, crmObjectTypeId, lastCursor)
                    onFetchSuccess(attachmentsPage)
                } catch (exception: Exception) {
                    monitor.logException(
                        throwable = exception,
                        from = From.CRM,
                        message =
                            "Failed to load additional attachments for record in AttachmentsListViewModel")
                } finally {
                    loadingMore = false
                }
            }
        }
    }

    fun deleteFile(file: File) {
        // Returns quietly without permission; no event is raised.
        if (!interactor.hasDeletePermission()) {
            return
        }
        // Only HubSpotFile has the id used here; other File kinds are ignored.
        if (file is File.HubSpotFile) {
            viewModelScope.launch(
                Dispatchers.Main +
                    CoroutineExceptionHandler { _, exception ->
                        Logger.logException(
                            throwable = exception,
                            from = From.INFRASTRUCTURE,
                            message = "Error in AttachmentsListViewModel")
                    }) {
                val id = file.id

                // Keeps an id from being listed twice when deleteFile is called again before the
                // first call finishes.
                if (!deletingIds.contains(id)) {
                    deletingIds = deletingIds + id
                }
                try {
                    interactor.deleteFile(id)

                    // Removes attachments whose id equals the deleted file's id, then unmarks it,
                    // so the row is gone before the deleting state is cleared.
                    attachments = attachments.filterNot { it.id == id }.toSet()
                    deletingIds = deletingIds.filterNot { it == id }
                } catch (exception: Exception) {
                    // Unmarks the row so it shows normally again, and deleteFileErrorEvent tells
                    // the UI that the delete failed.
                    deletingIds = deletingIds.filterNot { it == id }
                    deleteFileErrorEvent.value = Unit
                    monitor.logException(
                        throwable = exception,
                        from = From.CRM,
                        message = "Failed to delete attachment $id in AttachmentsListViewModel")
                }
            }
        }
    }

    /**
     * Returns null when the attachment had no createdBy user or no page containing it has loaded
     * yet.
     */
    fun getAuthorName(fileId: Long): String? {
        return authors[fileId]?.longName
    }

    fun getEngagementDeepLink(engagementId: Long): String {
        val screen =
            EngagementsFromScreen.CrmRecord(
                CrmObjectInfo(
                    crmObjectId = crmObjectId,
                    crmObjectTypeId = crmObjectTypeId,
                ),
            )
        return engagementRepository.createEngagementDeepLink(screen, engagementId)
    }

    /**
     * There is no exception handler in the launch, so only Exception subclasses are caught by the
     * try block.
     */
    private fun fetchInitialAttachments() {
        viewModelScope.launch(Dispatchers.Main) {
            showErrorState.value = false
            showLoadingState.value = true
            try {
                val attachmentsPage = interactor.getAttachmentPage(crmObjectId, crmObjectTypeId)
                onFetchSuccess(attachmentsPage)
                // Tracked only after a successful load, with the size of this page alone.
                monitor.trackAttachmentsPageLoad(
                    countDisplayed = attachmentsPage.attachments.size,
                    hasMore = attachmentsPage.hasNext)
            } catch (exception: Exception) {
                showErrorState.value = true
                monitor.logException(
                    throwable = exception,
                    from = From.CRM,
                    message = "Failed to load attachments for record in AttachmentsListViewModel")
            } finally {
                showLoadingState.value = false
                showRefreshingState.value = false
            }
        }
    }

    /**
     * Paging state and attachments are updated before file details load, so rows can show before
     * fileMap is filled.
     */
    private fun onFetchSuccess(attachmentsPage: AttachmentsPage) {
        hasMore = attachmentsPage.hasNext
        lastCursor = attachmentsPage.nextPageCursor
        // Merges rather than replaces, for example 20 held plus 20 new distinct attachments gives
        // 40.
        attachments = attachments.toMutableSet().apply { addAll(attachmentsPage.attachments) }
        setAuthors()
        viewModelScope.launch(
            Dispatchers.Main +
                CoroutineExceptionHandler { _, exception ->
                    Logger.logException(
                        throwable = exception,
                        from = From.INFRASTRUCTURE,
                        message = "Error in AttachmentsListViewModel")
                }) {
            try {
                // associateBy keeps the last file for a repeated id, and putAll overwrites any
                // earlier entry with the same id.
                val files = interactor.getAttachments(attachmentsPage).associateBy { it.id }
                fileMap = fileMap.toMutableMap().apply { putAll(files) }
            } catch (exception: Exception) {
                monitor.logException(
                    throwable = exception,
                    from = From.CRM,
                    message = "Failed to load attachment images in AttachmentsListViewModel")
            }
        }
    }

    /**
     * Walks the whole set each time, but containsKey skips ids already cached.
     */
    private fun setAuthors() {
        attachments.forEach { attachment ->
            val user = attachment.createdBy
            if (!authors.containsKey(attachment.id) && user != null) {
                authors[attachment.id] = user.run { Author(userId, firstName, lastName) }
            }
        }
    }

    private fun remapList() {
        // deletingIds lets the mapper mark rows whose delete is in progress.
        val items = mapper.toListItems(attachments, fileMap, deletingIds)
        attachmentsList.value =
            if (loadingMore) {
                items + AttachmentsListItem.LoadingAttachment
            } else {
                items
            }
    }

    /**
     * A private holder that implements Nameable, so getAuthorName can return its longName; email
     * is always null.
     */
    private data class Author(
        val id: Int,
        override val firstName: String?,
        override val lastName: String?,
        override val email: String? = null,
    ) : Nameable
}
