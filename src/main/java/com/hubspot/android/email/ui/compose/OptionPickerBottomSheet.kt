/*
 * Shows a bottom sheet with one row per adapter position, followed by a final cancel row, and
 * hands the chosen item to a listener. The adapter and listener are set as plain properties in
 * newInstance, not as fragment arguments, so they are not kept when the fragment is recreated. For
 * that reason onCreate dismisses the sheet whenever it is restored from saved state. Every row,
 * cancel included, closes the sheet once it is clicked.
 */
package com.hubspot.android.email.ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubspot.android.email.R

class OptionPickerBottomSheet<T> : BottomSheetDialogFragment() {

    interface Adapter<T> {
        fun getTitle(position: Int): String
        fun itemCount(): Int
        fun getItem(position: Int): T
    }

    interface OnItemSelectedListener<T> {
        fun itemSelected(item: T)
    }

    /**
     * This must be set before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: Adapter<T>
    lateinit var onItemSelectedListener: OnItemSelectedListener<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)

        // Non-null saved state means this is a recreated instance whose lateinit properties were
        // never set again, so the sheet closes instead of staying shown.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.email_picker_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val emailsLayout: LinearLayout = view.findViewById(R.id.emailPickerBottomSheet)
        (0 until adapter.itemCount()).forEach { position ->
            emailsLayout.addView(createItem(adapter.getTitle(position)) {
                // Each row captures its own position, so a tap on row 2 delivers
                // adapter.getItem(2). The listener runs before the sheet closes.
                onItemSelectedListener.itemSelected(adapter.getItem(position))
                dismissAllowingStateLoss()
            })
        }

        // The cancel row closes the sheet without calling the listener.
        emailsLayout.addView(createItem(getString(R.string.common_ui_common_cancel)) {
            dismissAllowingStateLoss()
        })
    }

    private fun createItem(text: String, onClickListener: (View) -> Unit): View {
        // The root view is passed as parent only to get layout params, with attachToRoot false.
        // The caller then adds the row to the list.
        val item: TextView = LayoutInflater.from(context).inflate(R.layout.email_item, view as ViewGroup, false) as TextView
        item.text = text
        item.setOnClickListener(onClickListener)
        return item
    }

    companion object {

        /**
         * The shared type parameter ties the adapter's items to the item type the listener
         * receives.
         */
        fun <T> newInstance(adapter: Adapter<T>, itemSelectedListener: OnItemSelectedListener<T>) =
                OptionPickerBottomSheet<T>().apply {
                    this.adapter = adapter
                    this.onItemSelectedListener = itemSelectedListener
                }
    }
}
