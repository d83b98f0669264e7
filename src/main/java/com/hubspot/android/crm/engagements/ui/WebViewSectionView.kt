/*
 * Shows a labelled HTML block in a vertical LinearLayout. Every constructor inflates the same
 * binding into this view, attached to it, before forcing vertical orientation. configure then
 * reveals the container, optionally shows the label, and loads the HTML into the embedded web
 * view.
 */
package com.hubspot.android.crm.engagements.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.hubspot.android.crm.engagements.databinding.EngagementSectionWebviewBinding

class WebViewSectionView : LinearLayout {

    /**
     * Assigned by whichever constructor runs, so configure can rely on it being initialized.
     */
    private lateinit var binding: EngagementSectionWebviewBinding

    constructor(context: Context) : super(context) {
        binding = EngagementSectionWebviewBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = EngagementSectionWebviewBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = EngagementSectionWebviewBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    private fun init() {
        orientation = VERTICAL
    }

    /**
     * A null label leaves the label's text and visibility as they were; call configure once per
     * view or reset the label yourself.
     */
    fun configure(label: String?, content: String) {
        binding.webViewContainer.visibility = View.VISIBLE
        label?.let {
            binding.label.text = label
            binding.label.visibility = View.VISIBLE
        }
        // Loads the content as text/html in UTF-8 against a fixed base URL, with a final null
        // argument.
        binding.webView.loadNoMarginDataWithBaseURL(
           "http://www.crm.example",
            content,
            "text/html",
            "UTF-8",
            null
        )
    }
}
