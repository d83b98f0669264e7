package com.hubspot.android.crm.properties.bottomsheet

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubspot.util.FragmentParams
import com.hubspot.util.extensions.formatHtml
import com.hubspot.util.getParams
import kotlinx.android.parcel.Parcelize

/**
 * Bottom sheet that shows a rich text property read-only: its label above its value rendered
 * from the stored HTML, with links that open.
 */
class ViewRichTextPropertyBottomSheet : BottomSheetDialogFragment() {

    private val params: ViewRichTextPropertyBottomSheetParams by lazy { getParams() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val label = TextView(context).apply {
            text = params.propertyLabel
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setPadding(0, 0, 0, padding)
        }
        val value = TextView(context).apply {
            text = params.propertyRawValue.formatHtml()
            movementMethod = LinkMovementMethod.getInstance()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(label)
            addView(ScrollView(context).apply { addView(value) })
        }
    }

    /**
     * @property propertyLabel label of the property, shown as the title.
     * @property propertyRawValue the property's value as stored: HTML.
     */
    @Parcelize
    data class ViewRichTextPropertyBottomSheetParams(
        val propertyLabel: String,
        val propertyRawValue: String
    ) : FragmentParams
}
