/*
 * Loads one engagement through the interactor and spreads the response across many LiveData fields
 * that a screen observes. Every resume calls loadEngagement. It runs on the main dispatcher and
 * fetches the proxy response by the bundle's engagement id. On success it runs a chain of setUp
 * methods, each filling one piece of UI state; on failure it sets the error flags and reports. The
 * monitor hears when the screen starts, when a load completes, fails or is abandoned on clear, and
 * when edit is clicked. The last loaded engagement is kept so the edit event can carry it and
 * later reloads skip the spinner.
 */
package com.hubspot.android.crm.engagements.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.core.engagements.resolveDisplayName
import com.hubspot.android.crm.engagements.AssociationData
import com.hubspot.android.crm.engagements.EngagementItemMapper
import com.hubspot.android.crm.engagements.EngagementsInteractor
import com.hubspot.android.crm.engagements.EngagementsMonitor
import com.hubspot.android.crm.engagements.view.EngagementViewEmailHeaderView.Config
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.network.engagement.EngagementProxyResponse
import com.hubspot.android.crm.network.engagement.EngagementProxyResponse.Preview.CommentsSummary.CommentPreview
import com.hubspot.android.files.models.File
import com.hubspot.android.files.models.File.HubSpotFile
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.extensions.toLocalizedDateTime

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The bundle supplies the engagement id used for every load and the CRM object type id used for
 * edit permission and edit tracking.
 */
class EngagementViewViewModel @Inject constructor(
    private val bundle: EngagementViewBundle,
    private val interactor: EngagementsInteractor,
    private val mapper: EngagementItemMapper,
    private val monitor: EngagementsMonitor
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Null until the first successful load. While it is null, onEditClicked does nothing and
     * loadEngagement shows the loading flag.
     */
    var engagement: Engagement? = null
    val displayTime = MutableLiveData<String>()
    val content = MutableLiveData<EngagementMetadataContent>()
    val commentCount = MutableLiveData<Int>()
    val showAddComment = MutableLiveData<Boolean>()
    /**
     * Pairs the engagement type with whether it was logged, and is set as the last step of a
     * successful load.
     */
    val titleData = MutableLiveData<Pair<EngagementType, Boolean>>()
    /**
     * Only written when the response has a non-empty title, so an empty title keeps whatever value
     * was shown before.
     */
    val engagementTitle = MutableLiveData<String>()

    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    /**
     * True only when the server allows editing and the bundle's object type id resolves through
     * CrmItemType.find.
     */
    val canEdit = MutableLiveData<Boolean>()
    /**
     * Set true on any successful load and false only on an HTTP 403 failure; other errors leave it
     * unchanged.
     */
    val canView = MutableLiveData<Boolean>()
    val launchEdit = LiveEvent<Engagement>()

    /**
     * Replaced only when the set of attachment ids changes, so reloads with the same files do not
     * re-emit to observers.
     */
    val attachments = MutableLiveData<List<HubSpotFile>>()
    val associations = MutableLiveData<List<AssociationData>>()
    val createdBy = MutableLiveData<String>()
    val metadata = MutableLiveData<List<EngagementMetadataItem>>()
    val emailHeader = MutableLiveData<Config>()
    val meetingDuration = MutableLiveData<String>()

    val internalMeetingNotes = MutableLiveData<String>()
    val commentPreviews =
        MutableLiveData<List<CommentPreview>>()
    val showLoadError = MutableLiveData<Boolean>()

    init {
        // Runs once per ViewModel instance, so screen start is tracked once even though loads
        // repeat on every resume.
        monitor.trackViewScreenStart(true)
    }

    override fun onCleared() {
        disposables.clear()
        // Abandonment is reported whenever the ViewModel is cleared, whether or not a load
        // finished.
        monitor.trackViewLoadAbandon()
        super.onCleared()
    }

    fun onLifecycleResume() {
        // Reloading on every resume means edits made on another screen appear when the user comes
        // back.
        loadEngagement()
    }

    fun onEditClicked() {
        engagement?.let {
            monitor.trackEngagementEditClicked(it.engagementType, bundle.crmObjectTypeId)
            launchEdit.value = it
        }
    }

    companion object {
        /**
         * Matches a string that is just one opening tag followed by one closing tag, with only
         * whitespace around or between them. "<p> </p>" and "<div></div>" match, while "<p>Hi</p>"
         * or nested tags do not.
         */
        private val REGEX_HTML_EMPTY = """^\s*<[^>]+>\s*</[^>]+>\s*$""".toRegex()
    }

    /**
     * Returns the launched Job so callers can wait on or cancel it. Failures from the interactor
     * are caught inside, and the handler only logs anything that still escapes.
     */
    fun loadEngagement(): Job = viewModelScope.launch(
        Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(
                throwable,
                From.INFRASTRUCTURE,
                "Error in EngagementViewViewModel"
            )
        }
    ) {
        try {
            isError.value = false
            // The spinner shows only on the first load; later loads refresh the fields in place.
            if (engagement == null) isLoading.value = true
            val response = interactor.getEngagementProxy(bundle.engagementId)
            onGetEngagementSuccess(response)
        } catch (throwable: Throwable) {
            onGetEngagementError(throwable)
        }
    }

    /**
     * The engagement is stored before the setUp steps, and canEdit and titleData are written after
     * all of them.
     */
    private fun onGetEngagementSuccess(response: `EngagementProxyResponse`) {
        monitor.trackViewLoadComplete()
        canView.value = true
        isLoading.value = false
        isError.value = false
        engagement = response.engagement
        setUpTitle(response)
        setUpBody(response)
        // Runs in its own coroutine with its own handler, so an error there is logged rather than
        // stopping the later setUp steps.
        setUpMeta(response)
        setUpEmailHeader(response)
        setUpAssociations(response)
        setUpAuthor(response)
        setUpAttachments(response)
        setupComments(response)
        setUpInternalMeetings(response)
        canEdit.value =
            response.canEdit && CrmItemType.find(bundle.crmObjectTypeId) != null
        titleData.value = response.engagementType to response.isLogged
    }

    private fun setUpTitle(response: `EngagementProxyResponse`) {
        if (response.metadata.title.isNullOrEmpty().not()) {
            engagementTitle.value = response.metadata.title
        }
    }

    private fun setUpInternalMeetings(response: `EngagementProxyResponse`) {
        response.metadata.internalMeetingNotes?.let {
            if (it.isNotHtmlEmpty()) internalMeetingNotes.value = it
        }
    }

    /**
     * Treats blank text and a lone empty tag pair as empty. For example, "  " and "<p></p>" give
     * false, while "<p>Hi</p>" gives true.
     */
    private fun String.isNotHtmlEmpty(): Boolean =
        this.isNotBlank() && !REGEX_HTML_EMPTY.matches(this)

    private fun setUpBody(response: `EngagementProxyResponse`) {
        if (response.metadata.body.isNotHtmlEmpty()) {
            content.value = EngagementMetadataContent(
                mapper.formatMeetingContentLabel(response),
                response.metadata.body
            )
        }
    }

    private fun setUpMeta(response: `EngagementProxyResponse`) =
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                Logger.logException(
                    throwable,
                    From.INFRASTRUCTURE,
                    "Error in EngagementViewViewModel"
                )
            }
        ) {
            // Duration is only written when the mapper returns a value, so an earlier value is
            // kept otherwise.
            mapper.formatMeetingDurationMetadata(response)?.let {
                meetingDuration.value = it
            }
            // A mapping failure is logged and leaves the previous metadata list in place.
            try {
                metadata.value = mapper.mapToMetadataItemView(response)
            } catch (exception: Throwable) {
                monitor.logException(
                    exception,
                    From.CRM,
                    "Error parsing engagement metadata inEngagementViewViewModel"
                )
            }
        }

    private fun setUpEmailHeader(response: `EngagementProxyResponse`) {
        response.metadata.header?.let { header ->
            emailHeader.value = Config(
                isLogged = response.isLogged,
                status = header.activity?.status,
                opens = header.activity?.opens?.toInt(),
                clicks = header.activity?.clicks?.toInt(),
                subject = header.subject,
                from = "${header.from.displayName} ${header.from.email}",
                to = header.to.joinToString {
                    "${it.displayName} ${it.email}"
                },
                cc = header.cc.joinToString {
                    "${it.displayName} ${it.email}"
                },
                bcc = header.bcc.joinToString {
                    "${it.displayName} ${it.email}"
                }
            )
        }
    }

    private fun setUpAssociations(response: `EngagementProxyResponse`) {
        associations.value = response.previews.associations.map {
            // Used as an expression, so the when must cover every CrmItemType; each value maps to
            // its matching association subtype.
            when (it.type) {
                CrmItemType.CONTACT -> AssociationData.ContactAssociation(it.id, it.displayName)
                CrmItemType.COMPANY -> AssociationData.CompanyAssociation(it.id, it.displayName)
                CrmItemType.DEAL -> AssociationData.DealAssociation(it.id, it.displayName)
                CrmItemType.TICKET -> AssociationData.TicketAssociation(it.id, it.displayName)
            }
        }
    }

    private fun setUpAuthor(response: `EngagementProxyResponse`) {
        response.metadata.displayTime?.let {
            displayTime.value = it.toLocalizedDateTime()
        }
        // Start time is written after display time, so when both exist the start time is what
        // shows.
        response.metadata.startTime?.let {
            displayTime.value = it.toLocalizedDateTime()
        }
        // An empty string stands in when the response has no owner preview.
        createdBy.value = response.previews.owner?.resolveDisplayName() ?: ""
    }

    private fun setUpAttachments(response: `EngagementProxyResponse`) {
        // The list is rebuilt when there is no list yet, when the count differs, or when a
        // response id is missing from the current list. For example, current ids {1,2} against
        // response ids {2,3} have equal size, but 3 is missing, so the list is rebuilt.
        if (
            attachments.value == null ||
            attachments.value?.size != response.previews.attachments.size ||
            response.previews.attachments.all { attachmentPreview ->
                attachments.value?.any { it.id == attachmentPreview.id } ?: false
            }.not()
        ) {
            attachments.value = response.previews.attachments.map {
                HubSpotFile(
                    attributes = File.FileAttributes(
                        name = it.name,
                        extension = it.fileExtension,
                        size = it.size,
                        width = it.width?.toLong() ?: 0L,
                        height = it.height?.toLong() ?: 0L
                    ),
                    id = it.id,
                    url = it.url,
                    metadata = HubSpotFile.HubSpotMetadata(
                        it.createdAt,
                        it.createdBy,
                        it.description,
                        it.tags ?: emptySet()
                    )
                )
            }
        }
    }

    private fun setupComments(response: `EngagementProxyResponse`) {
        commentCount.value = response.previews.commentsSummary.totalCount
        commentPreviews.value = response.previews.commentsSummary.comments
        // Adding comments is hidden for the three email types unless they were logged.
        showAddComment.value = !isTrackedEmail(response)
    }

    private fun onGetEngagementError(throwable: Throwable) {
        isLoading.value = false
        isError.value = true
        // A 403 means the user may not view this engagement, so it counts as a completed load
        // rather than a failure.
        if (throwable is HttpException && throwable.code() == 403) {
            canView.value = false
            monitor.trackViewLoadComplete()
        } else {
            monitor.trackViewLoadFail(throwable)
        }
        // Every load failure is logged here, including 403.
        monitor.logException(
            throwable,
            From.CRM,
            "Load engagement error in EngagementViewViewModel"
        )
    }

    /**
     * True for email, incoming email and forwarded email engagements that were not logged.
     */
    private fun isTrackedEmail(response: `EngagementProxyResponse`) =
        (response.engagementType == EngagementType.EMAIL ||
            response.engagementType == EngagementType.INCOMING_EMAIL ||
            response.engagementType == EngagementType.FORWARDED_EMAIL) &&
        response.isLogged.not()

    private fun isMeeting(response: `EngagementProxyResponse`) =
        response.engagementType == EngagementType.MEETING
}
