/*
 * Renders a section header row in a Groupie list by resolving the presentation's title with the
 * view's context into the sticky-header layout.
 */
package com.hubspot.android.crm.customobjects.list

import android.view.View
import com.hubspot.android.crm.customobjects.R
import com.hubspot.uicomponents.databinding.ListItemStickyHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class SectionHeaderViewHolder(
    private val headerPresentation: ListItemPresentation.HeaderPresentation
) : BindableItem<ListItemStickyHeaderBinding>() {

    override fun initializeViewBinding(view: View): ListItemStickyHeaderBinding {
        return ListItemStickyHeaderBinding.bind(view)
    }

    override fun bind(binding: ListItemStickyHeaderBinding, position: Int) {
        val headerText = binding.headerText
        headerText.text = headerPresentation.contentTitle.toString(binding.root.context)
        // This is set on every bind, so a reused view never shows leftover end text.
        binding.headerEndText.visibility = View.GONE
    }

    override fun getLayout(): Int {
        return R.layout.list_item_sticky_header
    }
}
