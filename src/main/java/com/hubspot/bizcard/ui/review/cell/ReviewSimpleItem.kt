/*
 * Selectable list row that shows a title string and a checkbox for one Property. The selected flag
 * is held in the item. Each tap on the cell flips it, requests a rebind, redraws the selection at
 * once on the current binding, and reports the property with its new state.
 */
package com.hubspot.bizcard.ui.review.cell

import android.view.View
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.CellReviewSimpleTextBinding
import com.hubspot.bizcard.model.Property
import com.xwray.groupie.viewbinding.BindableItem

class ReviewSimpleItem(
    private val title: String,
    private val property: Property,
    private var selected: Boolean,
    private val selectionListener: (Property, Boolean) -> Unit,

    ) : BindableItem<CellReviewSimpleTextBinding>() {

    override fun getLayout(): Int {
        return R.layout.cell_review_simple_text
    }

    override fun bind(viewBinding: CellReviewSimpleTextBinding, position: Int) {
        viewBinding.text.text = title
        renderSelection(viewBinding)
        viewBinding.reviewCell.setOnClickListener {
            // Calling renderSelection directly updates the visible cell straight away, without
            // waiting for the rebind from notifyChanged.
            selected = !selected
            notifyChanged()
            renderSelection(viewBinding)
            selectionListener(property, selected)
        }
    }

    /**
     * The cell's selected state and the checkbox are always set together from the same flag.
     */
    private fun renderSelection(viewBinding: CellReviewSimpleTextBinding) {
        viewBinding.reviewCell.isSelected = selected
        viewBinding.checkbox.isChecked = selected
    }

    override fun initializeViewBinding(view: View): CellReviewSimpleTextBinding {
        return CellReviewSimpleTextBinding.bind(view)
    }
}
