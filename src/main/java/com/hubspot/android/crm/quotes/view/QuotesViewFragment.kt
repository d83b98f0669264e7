/*
 * Shows a quote's public page in a WebView. When the session loads, the fragment gets its view
 * model, configures the WebView, sets the hint's visibility from the quote status, and then loads
 * every URL the view model publishes. The WebView client forwards page start, finish and error to
 * the view model for tracking.
 */
package com.hubspot.android.crm.quotes.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.android.crm.quotes.R
import com.hubspot.android.crm.quotes.databinding.FragmentViewQuoteBinding
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.util.FragmentParams
import com.hubspot.util.params

import kotlin.collections.listOf

class QuotesViewFragment : HsFragment<QuotesViewViewModel>(R.layout.fragment_view_quote),
    FullscreenSnapBottomSheetDialogFragment.FullScreenBottomSheetHeaderAction {

    /**
     * Bound lazily to requireView(), so it can be used only while the fragment's view exists.
     */
    private val binding by autoCleared { FragmentViewQuoteBinding.bind(requireView()) }
    private val status: Quote.QuoteStatus by lazy {
        (this.params as QuotesViewFragmentParams).status
    }


    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Assigned before the WebView client and the URL observer are set up, because both call
        // into viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(QuotesViewViewModel::class.java)

        setupWebView()
        setHintText()

        viewModel.quoteUrl.observe(viewLifecycleOwner, ::handleQuoteUrl)
    }

    /**
     * Assumes the parent is a QuotesViewBottomSheet, and the cast throws otherwise. Dismissing
     * with state loss allowed lets the sheet close even after its state was saved.
     */
    override fun attemptCloseFullScreen() {
        (parentFragment as QuotesViewBottomSheet).dismissAllowingStateLoss()
    }

    override fun onActionButtonClicked() {}

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(binding.webView) {
            // Scale 1, together with a wide viewport and overview mode, makes the page open zoomed
            // out to fit the screen width.
            setInitialScale(1)
            with(settings) {
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    viewModel.onLoadingStart()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    viewModel.onLoadingComplete()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // WebResourceError.getDescription exists only from API 23 (M), so older
                    // devices get a fixed message. A null error gives the text "null".
                    val errorDesc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) error?.description.toString()
                    else "Error received from web view in QuotesViewFragment"
                    // This overload fires for any failing resource request, not only the main
                    // page, so one load may report several failures.
                    viewModel.onLoadingFail(Throwable(errorDesc))
                }
            }
        }
    }

    private fun setHintText() {
        // Visible only for DRAFT, REJECTED and PENDING_APPROVAL; every other status hides the
        // hint.
        binding.hintText.visibility = if (status in listOf(
                Quote.QuoteStatus.DRAFT,
                Quote.QuoteStatus.REJECTED,
                Quote.QuoteStatus.PENDING_APPROVAL,
            )
        ) View.VISIBLE else View.GONE
    }

    private fun handleQuoteUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    data class QuotesViewFragmentParams(
        val id: Long,
        val status: Quote.QuoteStatus,
        val publicUrlKey: String?
    ) : FragmentParams {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            // The status is written as its enum name and read back with valueOf, in the same field
            // order that createFromParcel uses. Renaming a constant or reordering fields breaks
            // reading.
            dest.writeString(status.name)
            dest.writeString(publicUrlKey)
        }

        companion object CREATOR : Parcelable.Creator<QuotesViewFragmentParams> {
            override fun createFromParcel(parcel: Parcel): QuotesViewFragmentParams {
                return QuotesViewFragmentParams(
                    id = parcel.readLong(),
                    status = Quote.QuoteStatus.valueOf(parcel.readString()!!),
                    publicUrlKey = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QuotesViewFragmentParams?> = arrayOfNulls(size)
        }
    }
}
