/*
 * Binds one primary-selector row. It shows the object's name and subtitle, shows the selector mark
 * only when the item is selected, and passes the bound item to the click action on tap. The
 * companion inflates the row layout for the adapter.
 */
package com.hubspot.android.crm.associations.primary

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.databinding.FragmentSingleSelectorItemBinding
import com.hubspot.android.crm.associations.primary.model.PrimarySelectorItem
import com.hubspot.util.extensions.inflate

class PrimaryDisplayableObjectViewHolder(
    itemView: View,
    private val itemClickAction: (PrimarySelectorItem) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val binding = FragmentSingleSelectorItemBinding.bind(itemView)

    fun bind(item: PrimarySelectorItem) = with(binding) {
        pickerBody.title.text = item.displayableCrmObject.displayName
        pickerBody.subtitle.apply {
            val subtitle = item.displayableCrmObject.subtitle
            text = subtitle
            // A null or empty subtitle hides the view completely, so it takes up no space in the
            // row.
            visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        selector.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // The listener is reset on every bind, so it always captures the item now shown and not
        // one from an earlier use of a recycled row.
        containerSingle.setOnClickListener { itemClickAction.invoke(item) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            itemClickAction: (PrimarySelectorItem) -> Unit,
        ) = PrimaryDisplayableObjectViewHolder(
            parent.inflate(R.layout.fragment_single_selector_item),
            itemClickAction
        )
    }
}
