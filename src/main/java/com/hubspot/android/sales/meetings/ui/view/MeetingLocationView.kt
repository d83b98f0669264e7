/*
 * Custom LinearLayout that shows a meeting's link and location, each in its own holder that is
 * hidden when its text is blank. Tapping the link icon opens the browser with the link. Tapping
 * the location icon opens maps for the address string. The centre divider shows only when both
 * holders are visible, and each setter recomputes it.
 */
package com.hubspot.android.sales.meetings.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.hubspot.android.sales.meetings.databinding.ViewMeetingLocationBinding
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.extensions.openMapsFor

class MeetingLocationView : LinearLayout {

    private lateinit var binding: ViewMeetingLocationBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Every constructor calls init, so binding is set before any setter runs. Inflating with false
     * and then calling addView attaches the root exactly once.
     */
    private fun init() {
        binding = ViewMeetingLocationBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun setLink(link: String) {
        binding.meetingHolder.isVisible = link.isNotBlank()
        setAsUrl(link)
    }

    fun setLocation(location: String) {
        binding.locationHolder.isVisible = location.isNotBlank()
        setAsAddress(location)
        // Either setter may be called first, since each one recomputes the divider. For example, a
        // set link with a blank location leaves the divider hidden.
        updateDividers()
    }

    private fun setAsUrl(url: String) {
        binding.meetingLink.text = url

        binding.meetingIcon.setOnClickListener {
            openUrl(url)
        }

        updateDividers()
    }

    private fun openUrl(url: String) {
        context.openBrowserWithURL(url)
    }

    private fun setAsAddress(location: String) {
        binding.address.text = location

        binding.locationIcon.setOnClickListener {
            navigateToLocation(location)
        }
    }

    private fun navigateToLocation(location: String) {
        context.openMapsFor(location)
    }

    private fun updateDividers() {
        binding.dividerCenter.isVisible =
            binding.meetingHolder.isVisible && binding.locationHolder.isVisible
    }
}
