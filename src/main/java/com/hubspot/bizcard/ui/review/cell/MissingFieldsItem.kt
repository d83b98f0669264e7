/*
 * Groupie list row that shows the missing-fields layout through view binding; bind sets no data,
 * so the row's content comes from the layout alone.
 */
package com.hubspot.bizcard.ui.review.cell

import android.view.View
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.CellMissingFieldsBinding
import com.xwray.groupie.viewbinding.BindableItem

class MissingFieldsItem() : BindableItem<CellMissingFieldsBinding>() {

    override fun getLayout(): Int {
        return R.layout.cell_missing_fields
    }

    override fun bind(binding: CellMissingFieldsBinding, position: Int) {
        // Nothing to do
    }

    override fun initializeViewBinding(view: View): CellMissingFieldsBinding {
        return CellMissingFieldsBinding.bind(view)
    }
}
