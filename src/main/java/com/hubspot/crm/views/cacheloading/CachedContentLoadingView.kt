/*
 * Shows a status banner for cached content: it is hidden on construction, faded in by show and
 * faded out by hide. show(config) sets the title and subtitle and the container and border
 * colours. It shows a progress indicator for CacheLoading and a retry button for CacheError. Retry
 * clicks call retryButtonClickListener at click time, so a listener assigned after show still
 * takes effect.
 */
package com.hubspot.crm.views.cacheloading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.hubspot.android.crm.views.R
import com.hubspot.android.crm.views.databinding.ViewCachedContentLoadingBinding
import com.hubspot.crm.views.animation.fadeIn
import com.hubspot.crm.views.animation.fadeOut
import com.hubspot.util.extensions.getColorCompat

class CachedContentLoadingView : ConstraintLayout {

    /**
     * Property initializers run after super and before each constructor body, so the binding
     * already exists when init runs.
     */
    private val binding = ViewCachedContentLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    var retryButtonClickListener: () -> Unit = {}

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // In the layout editor the view is left visible so it can be previewed.
        if (isInEditMode) return
        visibility = View.GONE
    }

    fun show() {
        // Cancels any running animation, such as an unfinished fade-out, before making the view
        // visible and fading it in over 500 ms.
        clearAnimation()
        visibility = View.VISIBLE
        fadeIn(500L)
    }

    fun show(config: Config) {
        show()
        setupTitle(config.title)
        setupSubtitle(config.subtitle)
        binding.cachedContentViewButton.visibility = if (config is Config.CacheError) View.VISIBLE else View.GONE
        // The handler is set again on every show(config) call, but users can only reach it when
        // the button is visible, that is, for CacheError.
        binding.cachedContentViewButton.setOnClickListener {
            retryButtonClickListener()
        }
        binding.cachedContentViewProgress.visibility = if (config is Config.CacheLoading) View.VISIBLE else View.GONE
        binding.cachedContentLoadingViewContainer.setBackgroundColor(context.getColorCompat(config.backgroundColor))
        binding.cachedContentLoadingViewBorder.setBackgroundColor(context.getColorCompat(config.borderColor))
    }

    fun hide() {
        clearAnimation()
        // A view that is not visible returns early, so repeated hide calls start no new fade.
        if (visibility != View.VISIBLE) return
        fadeOut(500L) {
            // After the 500 ms fade the view leaves layout, and its alpha stays at 0 until the
            // next fade-in.
            visibility = View.GONE
            alpha = 0.0F
        }
    }

    private fun setupTitle(title: String) {
        binding.cachedContentViewTitle.text = title
    }

    private fun setupSubtitle(subtitle: String) {
        binding.cachedContentViewSubtitle.text = subtitle
    }

    /**
     * Each subtype fixes its pair of colour resources, and only the title and subtitle come from
     * the caller.
     */
    sealed class Config(
        @ColorRes val backgroundColor: Int,
        @ColorRes val borderColor: Int,
        val title: String,
        val subtitle: String
    ) {
        class CacheLoading(loadingTitle: String, loadingSubtitle: String) : Config(
            backgroundColor = R.color.cached_content_loading,
            borderColor = R.color.cached_content_loading_border,
            title = loadingTitle,
            subtitle = loadingSubtitle
        )
        class CacheError(errorTitle: String, errorSubtitle: String) : Config(
            backgroundColor = R.color.cached_content_failed,
            borderColor = R.color.cached_content_failed_border,
            title = errorTitle,
            subtitle = errorSubtitle
        )
    }

}
