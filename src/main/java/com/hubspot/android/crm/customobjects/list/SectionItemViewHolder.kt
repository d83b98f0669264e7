/*
 * Renders one content row of a Groupie list from a content presentation, showing its title and
 * hiding the subtitle or detail line when there is nothing to show.
 */
package com.hubspot.android.crm.customobjects.list

import android.view.View
import com.hubspot.android.crm.customobjects.R
import com.hubspot.android.crm.customobjects.databinding.ItemCustomObjectContentBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SectionItemViewHolder(
    private val contentPresentation: ListItemPresentation.ContentPresentation
) : BindableItem<ItemCustomObjectContentBinding>(contentPresentation.id) {

    override fun initializeViewBinding(view: View): ItemCustomObjectContentBinding {
        return ItemCustomObjectContentBinding.bind(view)
    }

    override fun bind(binding: ItemCustomObjectContentBinding, position: Int) {
        binding.itemName.text = contentPresentation.contentTitle
        binding.itemSubtitle.apply {
            visibility =
                if (contentPresentation.contentSubtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = contentPresentation.contentSubtitle
        }
        binding.itemDetail.apply {
            // Unlike the subtitle, only a null detail is hidden, and an empty detail stays
            // visible.
            visibility =
                if (contentPresentation.contentDetail == null) View.GONE else View.VISIBLE
            text = contentPresentation.contentDetail?.toString(binding.root.context)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_custom_object_content
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content equality is the presentation's equals, and an item of any other type yields
        // false.
        return (other as? SectionItemViewHolder)?.contentPresentation == this.contentPresentation
    }
}
