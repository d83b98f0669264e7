/*
 * Binds one option item to a row view, toggling the visibility of title, subtitle, icon and
 * selection mark and wiring the row's click. Every view is set on each bind because recycled
 * holders keep whatever the previous item left.
 */
package com.hubspot.uicomponents.bottomsheet.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.uicomponents.databinding.ListItemBottomSheetBinding
import com.hubspot.uicomponents.utils.setRippleEnabled
import com.hubspot.util.extensions.getDrawable

class OptionListBottomSheetViewHolder(
    private val binding: ListItemBottomSheetBinding,
    private val itemClickAction: (OptionListBottomSheetItem) -> Unit,
    private val disabledClickAction: (OptionListBottomSheetItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OptionListBottomSheetItem) {
        binding.run {
            itemTitle.isEnabled = item.enabled
            itemSubtitle.isEnabled = item.enabled
            itemImage.isEnabled = item.enabled

            itemTitle.run {
                // Null or empty text hides the view, so an item with title "" collapses its title
                // line rather than leaving a blank gap.
                visibility = if (item.title.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = item.title
            }
            itemSubtitle.run {
                visibility = if (item.subtitle.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text = item.subtitle
            }

            // Example: iconResourceId -1 hides the image; any other value is loaded and shown.
            if (item.iconResourceId != OptionListBottomSheetItem.INVALID_ICON_RESOURCE) {
                itemImage.run {
                    visibility = View.VISIBLE
                    setImageDrawable(getDrawable(item.iconResourceId))
                }
            } else {
                itemImage.visibility = View.GONE
            }

            selectedIcon.visibility = if (item.selected) View.VISIBLE else View.GONE

            root.run {
                setRippleEnabled(item.enabled)
                // Disabled rows stay clickable but route to disabledClickAction; the lambda
                // captures this bind's item, so a rebind replaces it.
                setOnClickListener { if (item.enabled) itemClickAction(item) else disabledClickAction(item) }
            }
        }
    }
}
