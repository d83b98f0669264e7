/*
 * Hosts a conversations web page in a WebView and bridges it to native screens. onSessionLoaded
 * wires up several pieces: the view model, the retry button, download handling, a JavaScript
 * bridge that forwards page messages to the view model, and a WebViewClient that switches between
 * the loading, error and content panels. It then loads the view model's URL and subscribes to
 * three view model streams. The client callbacks and the retry button share the error and
 * firstTimeLoad flags. Once a page finishes loading without showing the error panel, the supported
 * action lists are injected into it, and deep links are later pushed into the page through its
 * handleWebViewAction function.
 */
package com.hubspot.android.conversations.webview.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.conversations.integration.inter.CrmNavigation
import com.hubspot.android.conversations.webview.R
import com.hubspot.android.conversations.webview.databinding.FragmentConversationsWebviewBinding
import com.hubspot.android.conversations.webview.events.ConversationsWebViewReport
import com.hubspot.android.conversations.webview.integration.ConversationsIdType
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.util.extensions.openBrowserWithURL

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import kotlin.jvm.Throws

import org.json.JSONException

class ConversationsWebViewFragment : HsFragment<ConversationsWebViewViewModel>(R.layout.fragment_conversations_webview){

    @Inject
    lateinit var conversationsWebViewReport: ConversationsWebViewReport

    @Inject
    lateinit var crmNavigation: CrmNavigation

    /**
     * Becomes true on the first onPageFinished and stays true until retry, so a failure after the
     * first finished load no longer shows the error panel.
     */
    private var firstTimeLoad = false
    /**
     * Set by main-frame error callbacks and read in onPageFinished; only the retry button clears
     * it.
     */
    private var error = false
    private val disposable = CompositeDisposable()
    /**
     * Built from the root view, so it must not be touched before the view exists.
     */
    private val binding by autoCleared { FragmentConversationsWebviewBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConversationsWebViewViewModel::class.java)
        // Retry clears both flags, so if the reload fails again, the next onPageFinished shows the
        // error panel again.
        binding.conversationsWebViewErrorStatusPanelView.setButtonClickListener {
            error = false
            firstTimeLoad = false
            conversationsWebViewReport.sendReloadWebViewReport(viewModel.URL)
            binding.conversationsWebView.loadUrl(viewModel.URL)
        }
        binding.conversationsWebView.settings.javaScriptEnabled = true
        binding.conversationsWebView.settings.domStorageEnabled = true
        // The WebView does not download files itself; http and https download URLs open in an
        // external browser, and other schemes are ignored.
        binding.conversationsWebView.setDownloadListener { url, _, _,  _, _ ->
            if (URLUtil.isNetworkUrl(url)) {
                context?.openBrowserWithURL(url)
            }
        }
        // The page reaches this object as window.Android and sends messages with
        // Android.postMessage(string).
        binding.conversationsWebView.addJavascriptInterface(WebAppInterface(viewModel), "Android")
        binding.conversationsWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
                conversationsWebViewReport.sendErrorReport(errorCode, description, failingUrl)
                Logger.debugLog("on error received - $errorCode $description $failingUrl")
                error = true
            }

            // Routes this newer callback into the older overload so both report and set error the
            // same way. This variant also fires for failed subresources, so only main frame
            // failures mark the load as an error.
            override fun onReceivedError(webView: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                if (!req.isForMainFrame) return
                onReceivedError(
                    webView,
                    rerr.errorCode,
                    rerr.description.toString(),
                    req.url.toString()
                )
            }

            // The other two flags default to false, so only the loading panel is shown and both
            // the error panel and the WebView are hidden.
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                webView?.let {
                    setVisibility(loadingVisibility = true)
                }
            }

            // Returning false lets the WebView navigate. That happens only for http or https URLs
            // whose host matches the host of the view model URL; every other URL goes to an
            // external browser and returns true to block it here. For example, a mailto: link
            // opens externally, and a null webView also blocks.
            override fun shouldOverrideUrlLoading( webView: WebView?, url: String?): Boolean {
                webView?.let {
                    return if (URLUtil.isNetworkUrl(url) && isConversationsHost(url)){
                        false
                    } else {
                        try {
                            // A null url becomes an empty string; any exception from opening it is
                            // reported and logged instead of crashing the fragment.
                            context?.openBrowserWithURL(url?: "")
                        } catch (exception : Exception){
                            conversationsWebViewReport.sendActionErrorReport(url?: "", exception)
                            Logger.debugLog("action view not found- $exception")
                        }
                        true
                    }
                }

                return true
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                webView?.let {
                    // The error panel is only shown for errors before the first finished load
                    val errorVisibility = error && !firstTimeLoad
                    firstTimeLoad = true
                    // Example: if the first load fails, error is true and firstTimeLoad was false,
                    // so the WebView is hidden and the error panel shown. If a later navigation
                    // fails, firstTimeLoad is already true, so the content stays visible and JS is
                    // injected.
                    setVisibility(webViewVisibility = !errorVisibility, errorVisibility = errorVisibility)
                    if (!errorVisibility) injectJS(webView)
                }
            }
        }

        binding.conversationsWebView.loadUrl(viewModel.URL)
        observeShouldClose()
        observeDisplayContact()
        observeOpenUrl()
    }

    private fun isConversationsHost(url: String?): Boolean {
        // Returns false for a null url or one without a host. Hosts are compared ignoring case, so
        // EXAMPLE.com and example.com match.
        val host = Uri.parse(url ?: return false).host ?: return false
        return host.equals(Uri.parse(viewModel.URL).host, ignoreCase = true)
    }

    // Publishes the supported action names to the page as JS arrays
    private fun injectJS(webView: WebView) {
        // Quotes each name and joins them, so names A and B give ['A','B'] and an empty list gives
        // [].
        val nativeActions = viewModel.nativeActions.joinToString(",") { "'$it'" }
        val jsObject1 = "[$nativeActions]"

        val webViewActions = viewModel.webViewActions.joinToString(",") { "'$it'" }
        val jsObject2 = "[$webViewActions]"

        val code1 = "window.supportedNativeActions = $jsObject1"
        val code2 = "window.supportedWebViewActions = $jsObject2"

        // Each assignment runs as its own javascript: URL in the currently loaded page.
        webView.loadUrl("javascript:($code1)")
        webView.loadUrl("javascript:($code2)")
    }

    private fun observeOpenUrl() {
        // Values are moved to the main thread before touching the context; an error is logged and
        // ends the subscription.
        disposable += viewModel.getObserveOpenUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    context?.openBrowserWithURL(it)
                }, {
                    Logger.logException(it, from = From.CONVERSATIONS , message = "observing open url")
                })
    }

    private fun observeShouldClose() {
        disposable += viewModel.getObserveShouldClose()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a true value finishes the host activity; false is ignored.
                    if (it) {
                        activity?.finish()
                    }
                }, {
                    Logger.logException(it, from = From.CONVERSATIONS , message = "observing should close")
                })
    }

    private fun observeDisplayContact() {
        disposable += viewModel.getObserveDisplayContact()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    crmNavigation.displayContactDetails(requireContext(), it)
                }, {
                    Logger.logException(it, from = From.CONVERSATIONS , message = "observing display contact")
                })
    }

    /**
     * All flags default to false, so callers name only the panels to show and every other panel is
     * hidden.
     */
    private fun setVisibility(loadingVisibility: Boolean = false, errorVisibility: Boolean = false, webViewVisibility: Boolean = false) {
        binding.conversationsWebViewLoadingPanelView.setVisibility(if (loadingVisibility) View.VISIBLE else View.GONE)
        binding.conversationsWebViewErrorStatusPanelView.setVisibility(if (errorVisibility) View.VISIBLE else View.GONE)
        binding.conversationsWebView.setVisibility(if (webViewVisibility) View.VISIBLE else View.GONE)
    }

    override fun onDestroyView() {
        // Runs before super while the view still exists; clearing the subscriptions stops stream
        // callbacks into the destroyed view.
        binding.conversationsWebView.destroy()
        disposable.clear()
        super.onDestroyView()
    }

    /**
     * Builds a JavaScript object literal for the page. THREAD_ID stores the id in the view model,
     * and OBJECT_ID clears it. For id 42 with THREAD_ID, the literal names DEEP_LINK_TO_THREAD and
     * has threadId 42.
     */
    fun updateThreadWithId(id: Long, type: ConversationsIdType) {
        Logger.debugLog("update thread - fragment - $id $type")
        val conversationsAction = when (type) {
            ConversationsIdType.THREAD_ID -> {
                viewModel.updateThreadId(id)
                "{'name': '${ConversationsWebViewViewModel.WebViewActions.DEEP_LINK_TO_THREAD}', 'threadId': $id}"
            }
            ConversationsIdType.OBJECT_ID -> {
                viewModel.updateThreadId(null)
                "{'name': '${ConversationsWebViewViewModel.WebViewActions.DEEP_LINK_TO_CV_OBJECT}', 'cvObjectId': $id}"
            }
        }

        conversationsWebViewReport.sendSendWebViewActionReport(conversationsAction)
        // Depends on the loaded page defining handleWebViewAction; the callback only logs the
        // returned value.
        binding.conversationsWebView.evaluateJavascript("handleWebViewAction($conversationsAction)") {
            Logger.debugLog("callback: $it")
        }
    }

    /**
     * Returns false when the WebView consumed the press by going back in its history; returns
     * true, after reporting the close, to let the caller handle back.
     */
    fun allowBackPressed(): Boolean {
        return if (binding.conversationsWebView.canGoBack()) {
            binding.conversationsWebView.goBack()
            false
        } else {
            conversationsWebViewReport.sendCloseWebViewReport(ConversationsWebViewReport.CloseActions.BACK_BUTTON)
            true
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }
    class WebAppInterface(val viewModel: ConversationsWebViewViewModel){
        @JavascriptInterface
        @Throws(JSONException::class)
        fun postMessage(info: String) {
            viewModel.handleMessage(info)
        }
    }
}
