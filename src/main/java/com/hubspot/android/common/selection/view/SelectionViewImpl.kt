/*
 * A custom view that lists SelectableItem rows in a vertical RecyclerView with dividers and passes
 * row taps to a single listener that can be replaced. Every constructor calls initView, which sets
 * the layout manager, the divider decoration and the adapter. updateList then submits data to that
 * adapter.
 */
package com.hubspot.android.common.selection.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.common.selection.adapter.DeprecatedSelectionAdapter
import com.hubspot.android.common.selection.databinding.ViewSelectionViewBinding
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.view.SelectionView

class SelectionViewImpl : SelectionView {
    private val binding: ViewSelectionViewBinding =
        ViewSelectionViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * This stays null until setOnItemClickListener is called, and taps before then are ignored.
     */
    private var listener: ((SelectableItem) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        initView()
    }

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle) {
        initView()
    }

    private fun initView() {
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The adapter callback reads listener at tap time, so a listener set later takes
            // effect without rebuilding the adapter.
            adapter = DeprecatedSelectionAdapter {
                listener?.invoke(it)
            }
        }
    }

    override fun setOnItemClickListener(listener: (SelectableItem) -> Unit) {
        this.listener = listener
    }

    /**
     * The cast relies on the adapter set in initView. toList gives the adapter its own list
     * instance, separate from the caller's list.
     */
    override fun updateList(list: List<SelectableItem>) {
        (binding.recycleView.adapter as DeprecatedSelectionAdapter).submitList(list.toList())
    }
}
