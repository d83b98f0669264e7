package com.hubspot.uicomponents.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.hubspot.uicomponents.databinding.ViewLoadingPanelBinding

/**
 * Full-size panel with a centred progress bar, shown over content while it loads.
 */
class LoadingPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLoadingPanelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Swallows touches so the content below cannot be used while loading.
     */
    init {
        isClickable = true
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
