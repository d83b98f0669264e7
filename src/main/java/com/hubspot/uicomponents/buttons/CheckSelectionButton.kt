/*
 * A selectable row that inflates a check control and a text label into itself and sends enabled
 * state and visibility to the check control. Each constructor calls init, which reads the label
 * attribute from XML. The binding property is initialised before any constructor body runs, so the
 * label setter can already update the text view.
 */
package com.hubspot.uicomponents.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.LayoutSingleSelectorBinding

class CheckSelectionButton : LinearLayout {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private val binding = LayoutSingleSelectorBinding.inflate(LayoutInflater.from(context), this)

    override fun isEnabled(): Boolean = binding.check.isEnabled
    override fun setEnabled(enabled: Boolean) {
        binding.check.isEnabled = enabled
    }

    /**
     * Only the check child changes visibility, and this layout's own visibility stays as it was.
     */
    override fun setVisibility(visibility: Int) {
        binding.check.visibility = visibility
    }

    var label: String? = null
        set(value) {
            field = value
            binding.text.text = value
            // A null label hides the text view entirely, as happens when the XML sets no label
            // attribute.
            binding.text.visibility = if (value != null) View.VISIBLE else View.GONE
        }

    var clickListener: (String) -> Unit = {}

    private fun init(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.CheckSelectionButton, 0, 0).apply {
            label = getString(R.styleable.CheckSelectionButton_label)
            // The TypedArray is recycled as soon as its single value has been read.
            recycle()
        }
    }
}
