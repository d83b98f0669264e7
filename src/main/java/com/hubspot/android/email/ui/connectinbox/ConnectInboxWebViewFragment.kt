/*
 * Hosts a web page for connecting an inbox inside a WebView and reacts when that page reports
 * success. onSessionLoaded creates the view model, then sets up the toolbar and WebView, wires the
 * retry button, starts the first load and subscribes to the view model's success stream. Page
 * scripts call postMessage on the object registered as "Android". The view model parses the
 * message and emits true, and the fragment then either pops back or moves on to compose email,
 * depending on its argument. The flags hasError and isFirstTimeLoading are reset by each load and
 * updated by the WebViewClient callbacks, and they decide which of three panels setVisibility
 * shows.
 */
package com.hubspot.android.email.ui.connectinbox

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.email.R
import com.hubspot.android.email.databinding.FragmentConnectInboxWebviewBinding
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.util.extensions.openBrowserWithURL
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class ConnectInboxWebViewFragment : HsFragment<ConnectInboxWebViewViewModel>(
    R.layout.fragment_connect_inbox_webview
) {
    /**
     * Set by either onReceivedError overload during a load and cleared only in
     * loadConnectInboxPage, so a retry starts from a clean state.
     */
    private var hasError: Boolean = false
    /**
     * Stays false from the start of a load until its first onPageFinished, then stays true for
     * every later finish until the next load.
     */
    private var isFirstTimeLoading: Boolean = false

    /**
     * Holds the success subscription and is cleared in onDestroyView, so the callback cannot touch
     * a destroyed view.
     */
    private val disposable = CompositeDisposable()
    /**
     * Bound from requireView(), so it may only be read while the view exists, from onSessionLoaded
     * until onDestroyView.
     */
    private val binding: FragmentConnectInboxWebviewBinding by autoCleared { FragmentConnectInboxWebviewBinding.bind(requireView()) }
    private val args: ConnectInboxWebViewFragmentArgs by navArgs()

    @Inject
    lateinit var environment: Environment

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before setUpWebView, because the JavaScript bridge and the client's URL
        // check both read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConnectInboxWebViewViewModel::class.java)

        setUpToolbar()
        setUpWebView()
        // Retry goes through the same loading path, which also resets both flags.
        binding.connectInboxWebViewErrorStatusPanelView.setButtonClickListener {
            loadConnectInboxPage()
        }
        loadConnectInboxPage()
        observeInboxConnected()
    }

    private fun observeInboxConnected() {
        // observeSuccess is a PublishSubject with no replay, so only messages handled after this
        // subscription reach handleInboxConnected. Bridge calls arrive off the main thread, so
        // emissions are moved there before navigating.
        disposable += viewModel.observeSuccess
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    if (success) {
                        handleInboxConnected()
                    }
                },
                {
                    // Errors are only logged, and an error ends the stream, so no later success is
                    // handled.
                    Logger.logException(
                        it,
                        from = From.SALES,
                        message = "observing inbox connected"
                    )
                }
            )
    }

    private fun handleInboxConnected() {
        // When started for a result, the fragment just returns to its caller. Otherwise it moves
        // forward to compose email.
        if (args.startFragmentForResult) {
            findNavController().navigateUp()
        } else {
            findNavController().navigate(R.id.action_connectInboxFragment_to_composeEmailFragment)
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.apply {
            setTitle(R.string.sales_connectInbox_toolbarTitle)
            setNavigationOnClickListener {
                // The toolbar arrow goes through the activity's back handling, not straight to the
                // WebView history.
                activity?.onBackPressed()
            }
        }
    }

    private fun setUpWebView() {
        binding.connectInboxWebView.apply {
            webViewClient = getConnectInboxWebViewClient()
            // Scripts must be enabled for the page to run and to reach the "Android" bridge.
            settings.javaScriptEnabled = true
            settings.userAgentString = "Chrome"
            // Page scripts see this object as the global Android and call
            // Android.postMessage(json).
            addJavascriptInterface(
                WebAppInterface(viewModel),
                "Android"
            )
        }
    }

    private fun getConnectInboxWebViewClient() = object : WebViewClient() {

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            if (null != webView) {
                // The error panel is shown only when the first finished load had an error
                val error = hasError && !isFirstTimeLoading
                // Marks the first finish as seen. Example: a failed load sets hasError to true, so
                // its first finish shows the error panel. A later finish in the same load shows
                // the web view, even though hasError is still true.
                isFirstTimeLoading = true
                // The loading panel is hidden on every finish, whatever the outcome.
                setVisibility(loadingVisibility = false, webViewVisibility = !error, errorVisibility = error)
            }
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // Only records the failure. The panels change later, in onPageFinished.
            hasError = true
        }

        override fun onReceivedError(
            view: WebView,
            req: WebResourceRequest,
            rerr: WebResourceError
        ) {
            // Forwards main-frame errors to the older overload so both callbacks set the same flag.
            if (req.isForMainFrame) {
                // Failures of sub-resources, such as images or scripts, leave hasError untouched.
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.url.toString())
            }
        }

        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            // Returning true stops the WebView and opens the link in an external browser. Any
            // other URL, or a null webView, returns false and loads in place.
            if (webView != null && viewModel.isKnowledgeBaseUrl(url)) {
                context?.openBrowserWithURL(url ?: "")
                return true
            } else {
                return false
            }
        }
    }

    private fun loadConnectInboxPage() {
        hasError = false
        isFirstTimeLoading = false
        // The flags are reset before loadUrl so the callbacks of the new load start clean.
        setVisibility(loadingVisibility = true, webViewVisibility = false, errorVisibility = false)
        binding.connectInboxWebView.loadUrl(viewModel.getConnectInboxUrl())
    }

    /**
     * Each panel is shown or hidden exactly as passed. Callers pass one true flag at most.
     */
    private fun setVisibility(
        loadingVisibility: Boolean,
        webViewVisibility: Boolean,
        errorVisibility: Boolean
    ) {
        binding.connectInboxWebViewLoadingPanelView.visibility =
            if (loadingVisibility) View.VISIBLE else View.GONE
        binding.connectInboxWebViewErrorStatusPanelView.visibility =
            if (errorVisibility) View.VISIBLE else View.GONE
        binding.connectInboxWebView.visibility =
            if (webViewVisibility) View.VISIBLE else View.GONE
    }

    /**
     * Returns true when back was used to step through the WebView history. Returns false so the
     * caller can fall back to default back handling.
     */
    fun onBackPressed(): Boolean {
        return if (binding.connectInboxWebView.canGoBack()) {
            binding.connectInboxWebView.goBack()
            true
        } else {
            false
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding is still reachable, then the subscription is
        // dropped.
        binding.connectInboxWebView.destroy()
        disposable.clear()
        super.onDestroyView()
    }

    class WebAppInterface(
        val viewModel: ConnectInboxWebViewViewModel
    ) {
        @JavascriptInterface
        fun postMessage(info: String) = viewModel.handleMessage(info)
    }
}
