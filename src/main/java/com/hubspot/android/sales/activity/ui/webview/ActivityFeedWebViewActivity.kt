/*
 * Hosts a web page in a WebView with a loading panel, an error panel with a retry button, and a
 * toolbar whose title follows the page title. onSessionLoaded inflates the layout, sets the view
 * model, installs the WebViewClient and wires retry before the first load, since loadActivityFeed
 * reads both the binding and the view model. Each load resets two flags and shows only the loading
 * panel. The client callbacks then record errors and, when the page finishes, choose whether the
 * error panel or the web view is shown.
 */
package com.hubspot.android.sales.activity.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.sales.activity.databinding.ActivityFeedWebviewBinding

class ActivityFeedWebViewActivity : HsActivity<ActivityFeedWebViewViewModel>() {

    private lateinit var binding: ActivityFeedWebviewBinding
    /**
     * Set by either error callback and cleared only when a new load starts, so a recorded error
     * stays until the next load or retry.
     */
    private var errorLoadingPage = false
    /**
     * False from the start of each load until the first onPageFinished after it, then true for the
     * rest of that load.
     */
    private var isFirstTimeLoading = false

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)
        binding = ActivityFeedWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setViewModel(ViewModelProvider(this, viewModelFactory).get(ActivityFeedWebViewViewModel::class.java))
        setUpToolbar()
        setUpWebView()
        // Retry runs the same path as the first load, so both flags are reset before the URL is
        // requested again.
        binding.activityFeedWebViewErrorStatusPanelView.setButtonClickListener { loadActivityFeed() }

        loadActivityFeed()
    }

    private fun setUpToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setUpWebView() {
        binding.activityFeedWebView.apply {
            webViewClient = getActivityFeedWebViewClient()
            settings.javaScriptEnabled = true
        }
    }

    private fun getActivityFeedWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onReceivedError(
                view: WebView, req: WebResourceRequest, rerr: WebResourceError,
            ) {
                // Forwards main-frame errors to the older overload so both callback versions set
                // the same flag.
                if (!req.isForMainFrame) return
                onReceivedError(
                    view,
                    rerr.errorCode, rerr.description.toString(), req.url.toString()
                )
            }

            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String,
            ) {
                // Panels are not changed here; the choice between error panel and web view is made
                // in onPageFinished.
                errorLoadingPage = true
            }

            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                binding.toolbar.title = webView.title
                // The error panel is shown only for an error reported before the first finished load
                val isErrorLoadingPage = errorLoadingPage && !isFirstTimeLoading
                isFirstTimeLoading = true
                setVisibility(errorVisibility = isErrorLoadingPage, webViewVisibility = !isErrorLoadingPage)
            }

            /**
             * Returning false keeps link navigation inside this WebView instead of handing it to
             * another app.
             */
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                return false
            }
        }
    }

    private fun loadActivityFeed() {
        errorLoadingPage = false
        isFirstTimeLoading = false
        setVisibility(loadingVisibility = true)
        binding.activityFeedWebView.loadUrl(viewModel.getUrl())
    }

    /**
     * Any panel not passed true is hidden; for example setVisibility(loadingVisibility = true)
     * hides the error panel and the web view.
     */
    private fun setVisibility(
        loadingVisibility: Boolean = false,
        errorVisibility: Boolean = false,
        webViewVisibility: Boolean = false,
    ) {
        binding.activityFeedWebViewLoadingPanelView.visibility =
            if (loadingVisibility) View.VISIBLE else View.GONE
        binding.activityFeedWebViewErrorStatusPanelView.visibility =
            if (errorVisibility) View.VISIBLE else View.GONE
        binding.activityFeedWebView.visibility = if (webViewVisibility) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Extra key under which getIntent stores the WebViewParams.
         */
        const val ACTIVITY_FEED_WEB_VIEW_PARAM_EXTRA = "com.hubspot.android.sales.activity.ui.webview.ActivityFeedWebViewActivity"

        fun getIntent(context: Context, url: String): Intent {
            return Intent(
                context,
                ActivityFeedWebViewActivity::class.java
            ).apply {
                putExtra(
                    ACTIVITY_FEED_WEB_VIEW_PARAM_EXTRA,
                    WebViewParams(url)
                )
            }
        }
    }
}
