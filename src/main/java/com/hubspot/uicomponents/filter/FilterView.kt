/*
 * Builds a filter bar from a filter chip, an optional sort chip and an optional list/board
 * switcher, and keeps it invisible until setupFilter or setupFilterButton first fills it.
 * Throttled click streams are subscribed on attach and cleared on detach, and each forwards to a
 * replaceable listener lambda. The selected view type is held here: a switcher click flips it,
 * swaps the icon and then reports the new type, while setupFilter seeds it only when the switcher
 * is hidden.
 */
package com.hubspot.uicomponents.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.ViewFilterBinding
import com.hubspot.uicomponents.filter.FilterView.ViewType.BOARD
import com.hubspot.uicomponents.filter.FilterView.ViewType.LIST
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.string.ViewString
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.text.NumberFormat
import java.util.Locale

class FilterView : FrameLayout {
    /**
     * The subscriptions call whichever lambda is current when a click arrives, so listeners can be
     * replaced at any time.
     */
    var filterListener: () -> Unit = {}
    var sortListener: () -> Unit = {}
    var viewSwitchListener: (ViewType) -> Unit = {}

    private val binding = ViewFilterBinding.inflate(LayoutInflater.from(context), this)
    private val disposables = CompositeDisposable()
    /**
     * This stays LIST until a config supplies a type or the user toggles.
     */
    private var viewType = LIST

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Because subscribing happens here, each attach gets fresh subscriptions after detach has
        // cleared the old ones.
        subscribeClicks()
    }

    override fun onDetachedFromWindow() {
        // clear rather than dispose keeps the composite usable for the next attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun init() = with(binding) {
        // This resolves to the FilterView itself, not a binding view; invisible keeps the bar's
        // space while it has no content.
        isInvisible = true
    }

    private fun subscribeClicks() = with(binding) {
        disposables += filterButton.throttleClicks().subscribeBy(onNext = { filterListener() })
        disposables += sortedBy.throttleClicks().subscribeBy(onNext = { sortListener() })
        // The type is flipped and the icon updated before the listener receives the new type.
        disposables += viewSwitcher.throttleClicks().subscribeBy(onNext = {
            toggleViewType()
            setupViewSwitcher(viewType)
            viewSwitchListener(viewType)
        })
    }

    fun setupFilter(config: FilterViewConfig) = with(config) {
        // A present sort turns on limited width so both chips fit on one row, and the count
        // becomes the filter chip's secondary text.
        setupFilterButton(
            filter.toString(context),
            count?.toLocalizedNumber(),
            filterContentDescription?.toString(context),
            sort != null,
            config.sort
        )
        // Inside with(config) this resolves to config.viewType, and null hides the switcher. Only
        // the config that first shows the switcher sets the selected type; a later one keeps the
        // type the user switched to.
        if (!binding.viewSwitcher.isVisible) viewType?.let { this@FilterView.viewType = it }
        // This passes the stored type rather than the config's, but a null config type still hides
        // the switcher.
        setupViewSwitcher(viewType?.let { this@FilterView.viewType })
    }

    fun setupFilterButton(
        primaryText: String? = null,
        secondaryText: String? = null,
        contentDescription: String? = null,
        limitedWidth: Boolean = false,
        sort: ViewString? = null
    ) {
        binding.filterButton.setPrimaryText(primaryText)
        binding.filterButton.setSecondaryText(secondaryText)
        binding.filterButton.setContentDescription(contentDescription)
        binding.filterButton.setLimitedWidth(limitedWidth)
        // The first call here reveals the bar that init made invisible.
        isVisible = true
        setupSort(sort)
    }

    private fun setupSort(sort: ViewString? = null) = with(binding) {
        // A null sort hides the sort chip; otherwise the resolved sort name becomes its secondary
        // text.
        sort?.let {
            sortedBy.setSecondaryText(it.toString(sortedBy.context))
            sortedBy.isVisible = true
        } ?: run { sortedBy.isVisible = false }
    }

    private fun setupViewSwitcher(viewType: ViewType?) {
        binding.viewSwitcher.isVisible = viewType != null
        when (viewType) {
            // The icon shows the layout a click switches to, so in LIST it shows the board icon.
            LIST -> binding.viewSwitcher.setImageResource(R.drawable.ic_view_board)
            BOARD -> binding.viewSwitcher.setImageResource(R.drawable.ic_view_list)
            else -> {}
        }
    }

    private fun toggleViewType() {
        viewType = if (viewType == LIST) {
            BOARD
        } else {
            LIST
        }
    }

    /**
     * Below the cap the count uses the default locale's grouping, so 1234 shows as 1,234 in an
     * English locale, and 10000 or more shows as 10k+.
     */
    private fun Int.toLocalizedNumber(): String = when {
        this >= 10000 -> "10k+"
        else -> NumberFormat.getNumberInstance(Locale.getDefault()).format(this)
    }

    /**
     * Only filter is required; a null sort or viewType hides the sort chip or the switcher.
     */
    data class FilterViewConfig(
        val filter: ViewString,
        val filterContentDescription: ViewString? = null,
        val count: Int? = null,
        val sort: ViewString? = null,
        val viewType: ViewType? = null
    )

    enum class ViewType {
        LIST, BOARD
    }
}
