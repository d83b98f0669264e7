/*
 * Backs the connect-inbox WebView. It builds the page URL from the app host and the current portal
 * id, and parses messages that the page posts through the bridge. An INBOX_CONNECTED message
 * becomes true on a hot stream that the fragment observes. Clearing the view model trims stored
 * cookies down to authentication ones.
 */
package com.hubspot.android.email.ui.connectinbox

import androidx.lifecycle.ViewModel
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.hubspot.android.auth.repositories.CookieRepository
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.host.AppHostProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ConnectInboxWebViewViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val appHostProvider: AppHostProvider,
    private val cookieRepository: CookieRepository
) : ViewModel() {

    /**
     * Hot stream with no replay: only subscribers present at emission time receive a value.
     */
    private val success: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    fun getConnectInboxUrl(): String {
        // Example: portal 42 gives <host>/inbox-connect-wizard/42?client=android.
        return "${appHostProvider.get()}/inbox-connect-wizard/${getCurrentPortalId()}?client=android"
    }

    private fun getCurrentPortalId(): Int? {
        return sessionRepository.currentPortalId
    }

    /**
     * Expects a JSON object with a string "type". {"type":"INBOX_CONNECTED"} emits true, and any
     * other type is only logged. Input that is not JSON, is not an object, or lacks "type" throws,
     * is caught and logged, and nothing is emitted.
     */
    fun handleMessage(info: String) {
        val action: String? = try {
            JsonParser.parseString(info).asJsonObject.get("type").asString
        } catch (e: Exception) {
            if (e is IllegalStateException || e is JsonParseException || e is NullPointerException) {
                Logger.debugLog("javascript action NOT_VALID")
            } else {
                Logger.debugLog("something wrong happened parsing: $info")
            }
            null
        }
        action?.let {
            Logger.debugLog("javascript action $action")
            // Compared against the enum constant's name, so the text must match exactly, case
            // included.
            if (action == NativeActions.INBOX_CONNECTED.name) {
                success.onNext(true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the fragment's view model owner is cleared, so the trim happens after the flow
        // ends.
        cookieRepository.keepOnlyAuthenticationCookies()
    }

    enum class NativeActions {
        INBOX_CONNECTED
    }

    fun isKnowledgeBaseUrl(url: String?) : Boolean {
        // A plain prefix check: null is treated as empty and returns false.
        return (url ?: "").startsWith("https://knowledge.hubspot.com")
    }

    val observeSuccess: Observable<Boolean>
        get() = success
}
