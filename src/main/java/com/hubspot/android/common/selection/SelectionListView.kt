/*
 * A RecyclerView that sets itself up in every constructor as a vertical list with dividers and its
 * own SelectionAdapter. The adapter's callbacks call through to the two listener properties at
 * click time. Because of that, listeners assigned after construction, as the fragment does, take
 * effect. submitList hands new items straight to that adapter.
 */
package com.hubspot.android.common.selection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.common.selection.adapter.SelectionAdapter
import com.hubspot.android.common.selection.adapter.SelectionItem

class SelectionListView : RecyclerView {
    /**
     * Receives the id of a tapped enabled item; it does nothing by default.
     */
    var itemClickListener: (id: Long) -> Unit = {}
    var itemDisabledClickListener: () -> Unit = {}

    constructor(context: Context) : super(context) {
        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        setUpView()
    }

    constructor(
        context: Context,
        attributes: AttributeSet?,
        defStyle: Int
    ) : super(context, attributes, defStyle) {
        setUpView()
    }

    /**
     * Throws ClassCastException if the adapter has been replaced with another type.
     */
    fun submitList(items: List<SelectionItem>) {
        (adapter as SelectionAdapter).submitList(items)
    }

    private fun setUpView() {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        adapter = SelectionAdapter().apply {
            // These lambdas read the listener properties on each click, so reassigning a listener
            // later is honoured.
            onOptionSelected = { itemClickListener(it) }
            onDisabledOptionClicked = { itemDisabledClickListener() }
        }
    }
}
