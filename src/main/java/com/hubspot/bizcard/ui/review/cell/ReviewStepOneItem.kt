/*
 * Selectable list row for the first review step. It shows a Property's type label and value, with
 * a checkbox. The item keeps its own selected flag. A tap flips the flag and reports it to
 * selectionListener with the property. It then calls notifyChanged, and Groupie rebinds the row so
 * the cell, value text and checkbox all reflect the new state.
 */
package com.hubspot.bizcard.ui.review.cell

import android.view.View
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.CellReviewStepOneBinding
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.model.PropertyType
import com.xwray.groupie.viewbinding.BindableItem

class ReviewStepOneItem(
    private val property: Property,
    private var selected: Boolean,
    private val selectionListener: (property: Property, checked: Boolean) -> Unit,
) : BindableItem<CellReviewStepOneBinding>() {

    override fun getLayout(): Int {
        return R.layout.cell_review_step_one
    }

    override fun bind(viewBinding: CellReviewStepOneBinding, position: Int) {
        // Types without a title, such as OTHER, clear the label to "" so a reused view does not
        // keep an earlier row's title.
        getPropertyTitle(property.type)
            ?.let {
                viewBinding.property.setText(it)
            }
            ?: run { viewBinding.property.text = "" }
        viewBinding.propertyValue.text = property.text
        viewBinding.stepOneCell.setOnClickListener {
            // Reports the new state before notifyChanged. The visual update comes from the rebind,
            // which runs bind again.
            selected = !selected
            selectionListener(property, selected)
            notifyChanged()
        }
        viewBinding.stepOneCell.isSelected = selected
        viewBinding.propertyValue.isSelected = selected
        viewBinding.checkBox.isChecked = selected
    }

    /**
     * NAME, JOB_TITLE, PHONE, EMAIL and URL map to string resources; any other type returns null.
     */
    private fun getPropertyTitle(propertyType: PropertyType): Int? {
        return when(propertyType) {
            PropertyType.NAME -> R.string.bizcard_fullName
            PropertyType.JOB_TITLE -> R.string.bizcard_jobTitle
            PropertyType.PHONE -> R.string.bizcard_phone
            PropertyType.EMAIL -> R.string.bizcard_email
            PropertyType.URL -> R.string.bizcard_website
            else -> null
        }
    }

    override fun initializeViewBinding(view: View): CellReviewStepOneBinding {
        return CellReviewStepOneBinding.bind(view)
    }
}
