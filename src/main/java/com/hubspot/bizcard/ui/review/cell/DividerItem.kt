/*
 * Groupie list row that shows the review divider layout through view binding; bind sets no data,
 * so every instance looks the same and needs no arguments.
 */
package com.hubspot.bizcard.ui.review.cell

import android.view.View
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.CellReviewDividerBinding
import com.xwray.groupie.viewbinding.BindableItem

class DividerItem() : BindableItem<CellReviewDividerBinding>() {

    override fun getLayout(): Int {
        return R.layout.cell_review_divider
    }

    override fun bind(biding: CellReviewDividerBinding, position: Int) {
        // Nothing to do
    }

    override fun initializeViewBinding(view: View): CellReviewDividerBinding {
        return CellReviewDividerBinding.bind(view)
    }
}
