/*
 * Footer of a paged list with two states, made by switching the visibility of three views: the
 * spinner alone, or the error text with a retry button. It starts in the loading state. The caller
 * switches states with showLoading and showError and sets the retry action.
 */
package com.hubspot.uicomponents.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hubspot.uicomponents.databinding.ViewLoadMoreContentBinding
import com.hubspot.util.string.ViewString

/**
 * Footer of a paged list: a spinner while the next page loads, or an error text with a retry
 * button when loading it failed.
 */
class LoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the content to this FrameLayout.
     */
    private val binding = ViewLoadMoreContentBinding.inflate(LayoutInflater.from(context), this)

    init {
        showLoading()
    }

    fun setOnRetryListener(onRetry: () -> Unit) {
        // Replaces any earlier listener. A click does not switch back to loading; the caller must
        // call showLoading.
        binding.loadMoreRetryButton.setOnClickListener { onRetry() }
    }

    fun showLoading() {
        binding.loadMoreProgressSpinner.visibility = View.VISIBLE
        binding.loadMoreErrorText.visibility = View.GONE
        binding.loadMoreRetryButton.visibility = View.GONE
    }

    fun showError(message: ViewString) {
        binding.loadMoreProgressSpinner.visibility = View.GONE
        // The message is resolved with this view's context each time showError is called.
        binding.loadMoreErrorText.text = message.toString(context)
        binding.loadMoreErrorText.visibility = View.VISIBLE
        binding.loadMoreRetryButton.visibility = View.VISIBLE
    }
}
