/*
 * Wraps a text field in a search bar that reports debounced text changes to `inputChangeAction`
 * and fades a clear icon and a voice-search icon in and out. The field, icons and click streams
 * come from the inflated binding. Rx subscriptions are made in `onAttachedToWindow` and cleared on
 * detach, so callbacks fire only while the view is attached. Voice results come back through the
 * callback this view installs on the assigned `VoiceSearchHelper`.
 */
package com.hubspot.uicomponents.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.SearchBarBinding
import com.hubspot.util.extensions.throttleClicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit

class SearchBarView : FrameLayout {

    /**
     * Inflated in a property initializer, so the views exist before any constructor calls
     * `init()`.
     */
    private val binding = SearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    var input: String
        get() = binding.searchInput.text.toString()
        set(value) {
            // `setText` emits a text change even for identical text, so the guard avoids a
            // needless debounced callback.
            if (input == value) return
            binding.searchInput.setText(value)
        }
    var hint: String
        get() = binding.searchInput.hint?.toString().orEmpty()
        set(value) {
            if (hint == value) return
            binding.searchInput.hint = value
        }

    var showVoiceSearch: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            handleVoiceSearchVisibility()
        }
    var voiceSearchHelper: VoiceSearchHelper? = null
        set(value) {
            if (field == value) return
            // Routes recognizer results from the helper back into this view's text field.
            value?.apply { onVoiceSearchResultAction = this@SearchBarView::handleVoiceSearchResult }
            field = value
        }

    var inputChangeAction: (String) -> Unit = {}

    private val disposables = CompositeDisposable()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In layout previews no subscriptions are made.
        if (isInEditMode) return
        // Subscriptions are rebuilt on every attach. `clear()` on detach leaves the composite
        // reusable.
        observeInputChanges()
        observeClearInputSearchClicks()
        observeVoiceSearchClicks()
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun init() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.search_bar_background))
    }

    private fun observeInputChanges() {
        // `skipInitialValue` drops the current text emitted at subscription. With `debounce`,
        // typing "abc" quickly gives one callback 300 ms after the last key. `debounce` emits off
        // the main thread, hence `observeOn`.
        disposables += binding.searchInput.textChanges()
                .skipInitialValue()
                .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { input ->
                    handleVoiceSearchVisibility()
                    handleClearSearchVisibility(input.isNotEmpty())
                    inputChangeAction(input.toString())
                }
    }

    private fun observeClearInputSearchClicks() {
        disposables += binding.clearSearchIcon.throttleClicks()
                .subscribe {
                    // This `setText` also reaches the debounced observer, which later passes "" to
                    // `inputChangeAction`. The icons update immediately here.
                    binding.searchInput.setText("")
                    handleClearSearchVisibility(false)
                    handleVoiceSearchVisibility()
                }
    }

    private fun observeVoiceSearchClicks() {
        disposables += binding.voiceIcon.throttleClicks()
                .subscribe { voiceSearchHelper?.startVoiceSearch() }
    }

    private fun handleVoiceSearchResult(result: String) {
        binding.searchInput.setText(result)
        // Places the cursor after the recognized text.
        binding.searchInput.setSelection(result.length)
        inputChangeAction(result)
    }

    private fun handleClearSearchVisibility(visible: Boolean) {
        // Animates only when the state must change, so repeated calls don't restart an animation.
        val isClearSearchVisible = binding.clearSearchIcon.isVisible
        if (visible && !isClearSearchVisible) {
            binding.clearSearchIcon.animateVisible()
        } else if (!visible && isClearSearchVisible) {
            binding.clearSearchIcon.animateGone()
        }
    }

    private fun handleVoiceSearchVisibility() {
        // The voice icon is wanted only when enabled and the field is empty.
        val visible = showVoiceSearch && binding.searchInput.text.isEmpty()
        val isVoiceSearchVisible = binding.voiceIcon.isVisible
        if (visible && !isVoiceSearchVisible) {
            binding.voiceIcon.animateVisible()
        } else if (!visible && isVoiceSearchVisible) {
            binding.voiceIcon.animateGone()
        }
    }

    private fun ImageView.animateVisible() {
        animate()
                .alpha(1f)
                .setDuration(250)
                .withStartAction { visibility = View.VISIBLE }
                .start()
    }

    private fun ImageView.animateGone() {
        animate()
                .alpha(0f)
                .setDuration(50)
                .withEndAction { visibility = View.GONE }
                .start()
    }

    companion object {

        private const val DEBOUNCE_TIME = 300L
    }
}
