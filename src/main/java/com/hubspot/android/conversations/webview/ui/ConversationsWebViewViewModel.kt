/*
 * Backs a web view that shows a conversations page and talks to its script. The URL is built from
 * the app host, the current portal id and the injected id and id type. Script messages arrive as
 * JSON in handleMessage, which sends a report and then either emits on one of three subjects
 * (close, contact, URL) or changes threadId. Every threadId write is mirrored into the repository,
 * which onStop clears and onStart fills again. The subjects do not replay, so observers must
 * subscribe before messages arrive.
 */
package com.hubspot.android.conversations.webview.ui

import androidx.lifecycle.ViewModel
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.conversations.webview.events.ConversationsWebViewReport
import com.hubspot.android.conversations.webview.integration.ConversationsIdType
import com.hubspot.android.conversations.webview.repository.ConversationsWebViewRepository
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.host.AppHostProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import org.json.JSONException
import org.json.JSONObject

/**
 * Both id and idType come from named bindings and may be null; the id type decides how id is read.
 */
class ConversationsWebViewViewModel @Inject constructor(
    @Named(ID) id: Long?,
    @Named(ID_TYPE) idType: ConversationsIdType?,
    private val appHostProvider: AppHostProvider,
    val sessionRepository: SessionRepository,
    private val conversationsWebViewReport: ConversationsWebViewReport,
    private val conversationsWebViewRepository: ConversationsWebViewRepository
) : ViewModel() {
    enum class WebViewActions {
        DEEP_LINK_TO_THREAD,
        DEEP_LINK_TO_CV_OBJECT
    }

    enum class NativeActions {
        CLOSE_WEB_VIEW,
        DISPLAY_CONTACT_DETAIL,
        OPEN_EXTERNAL_URL,
        SET_ACTIVE_THREAD
    }

    /**
     * The setter runs on every write, including the one in init, so the repository always holds
     * the latest value.
     */
    var threadId: Long? = null
        // If the current thread id changes, then we want to update it in the data layer
        set(newThreadId) {
            field = newThreadId
            conversationsWebViewRepository.currentThreadId = newThreadId
        }

    private var idType: ConversationsIdType? = idType
    private var id: Long? = id
    /**
     * Each subject emits only to observers subscribed at that moment.
     */
    private val close: PublishSubject<Boolean> = PublishSubject.create()
    private val displayContact: PublishSubject<Long> = PublishSubject.create()
    private val openUrl: PublishSubject<String> = PublishSubject.create()

    /**
     * For THREAD_ID the id becomes the thread id, which also writes it into the repository.
     */
    init {
        if (this.idType == ConversationsIdType.THREAD_ID) {
            this.threadId = this.id
        }
        // go ahead and send the webview present event
        conversationsWebViewReport.sendPresentWebViewReport(this.id)
    }

    fun getObserveShouldClose(): Observable<Boolean> = close

    fun getObserveDisplayContact(): Observable<Long> = displayContact

    fun getObserveOpenUrl(): Observable<String> = openUrl

    /**
     * Built again on every read as enum names in declaration order, for example "CLOSE_WEB_VIEW".
     */
    val nativeActions: List<String>
        get() = NativeActions.values()
            .map { it.toString() }

    val webViewActions: List<String>
        get() = WebViewActions.values()
            .map { it.toString() }

    val URL: String
        get() {
            // Throws a NullPointerException if the session has no current portal id.
            val baseUrl = "${appHostProvider.get()}/cv-mobile/${sessionRepository.currentPortalId!!}"
            // Anything that is not an object id is treated as a thread id
            return when (this.idType) {
                // With OBJECT_ID and id 5 this gives "<host>/cv-mobile/<portal>?cvObjectId=5". Any
                // other type, including null, with id 7 gives ".../thread/7". A null id gives just
                // the base URL.
                ConversationsIdType.OBJECT_ID -> "$baseUrl${id?.let { "?cvObjectId=$it" } ?: ""}"
                else -> "$baseUrl${id?.let { "/thread/$it" } ?: ""}"
            }
        }

    @Throws(JSONException::class)
    fun handleMessage(info: String) {
        // Malformed JSON, or a missing "name" key on the next line, throws JSONException to the
        // caller.
        val actionResponse = JSONObject(info)
        val action = actionResponse["name"]
        Logger.debugLog("javascript action $action")

        if (action == NativeActions.CLOSE_WEB_VIEW.toString()) {
            conversationsWebViewReport.sendHandleNativeActionReport(action.toString())
            handleCloseWebView()
        } else if (action == NativeActions.DISPLAY_CONTACT_DETAIL.toString()) {
            conversationsWebViewReport.sendHandleNativeActionReport(action.toString())
            // The report is already sent before this point, so a missing or non-numeric contactId
            // throws after reporting.
            val contactResponse = actionResponse.getLong("contactId")
            handleDisplayContactDetail(contactResponse)
        } else if (action == NativeActions.OPEN_EXTERNAL_URL.toString()) {
            conversationsWebViewReport.sendHandleNativeActionReport(action.toString())
            val url = actionResponse.getString("url")
            handleOpenExternalURL(url)
        } else if (action == NativeActions.SET_ACTIVE_THREAD.toString()) {
            conversationsWebViewReport.sendHandleNativeActionReport(action.toString())
            // A missing threadId defaults to -1, which becomes null and clears the active thread.
            // A real value of -1 is treated the same way.
            val threadIdResponse = actionResponse.optLong("threadId", -1)
            Logger.debugLog("SET_ACTIVE_THREAD $threadIdResponse")
            handleSetActiveThread(if (threadIdResponse == -1L) null else threadIdResponse)
        } else {
            // Unknown names are only reported and change no state.
            conversationsWebViewReport.sendHandleNativeActionReport("Unknown Action: $action")
        }
    }

    private fun handleSetActiveThread(newThreadId: Long?) {
        this.threadId = newThreadId
    }

    private fun handleOpenExternalURL(url: String) {
        openUrl.onNext(url)
    }

    private fun handleDisplayContactDetail(contactId: Long) {
        displayContact.onNext(contactId)
    }

    private fun handleCloseWebView() {
        // The close report is sent before observers are told to close.
        conversationsWebViewReport.sendCloseWebViewReport(ConversationsWebViewReport.CloseActions.CLOSE_BUTTON)
        close.onNext(true)
    }

    fun updateThreadId(threadId: Long?) {
        // The report gets the previous thread id, so it must run before the overwrite.
        conversationsWebViewReport.handleDeepLinkReport(this.threadId, threadId)
        this.threadId = threadId
    }

    fun onStop() {
        conversationsWebViewRepository.clear()
    }

    fun onStart() {
        // Calling let without ?. runs even for null, so a null thread id is written back too.
        threadId.let {
            conversationsWebViewRepository.currentThreadId = it
        }
    }

    companion object {
        /**
         * These keys tie the named constructor parameters to the providers in the view-model
         * module.
         */
        const val ID = "id"
        const val ID_TYPE = "idType"
    }
}
