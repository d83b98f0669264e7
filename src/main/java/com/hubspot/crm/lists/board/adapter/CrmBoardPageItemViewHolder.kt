/*
 * Binds an object row with its title, a subtitle hidden when empty, and a rebuilt set of
 * label/value meta views. A click on the container reports the object's id and type id.
 */
package com.hubspot.crm.lists.board.adapter

import androidx.core.view.isVisible
import com.hubspot.uicomponents.board.ListBoardMetaInflater
import com.hubspot.uicomponents.databinding.ListItemBoardPageCrmObjectBinding
import com.hubspot.util.extensions.context

internal class CrmBoardPageItemViewHolder(
    binding: ListItemBoardPageCrmObjectBinding
) : CrmBoardPageViewHolder(binding.root) {

    private val container = binding.container
    private val title = binding.title
    private val subtitle = binding.subtitle
    private val metaContainer = binding.metaContainer

    override fun bind(
        item: CrmBoardPageItem,
        clickListener: (crmObjectId: Long, crmObjectTypeId: String) -> Unit
    ) {
        item as CrmBoardPageItem.Item
        title.text = item.title
        subtitle.text = item.subtitle
        subtitle.isVisible = item.subtitle.isNotEmpty()
        // Holders are recycled, so meta views from the previously bound entry must be cleared
        // before the new ones are added, or they would pile up.
        metaContainer.removeAllViews()
        metaContainer.isVisible = item.meta.isNotEmpty()
        item.meta.forEach { (label, value) ->
            metaContainer.addView(
                ListBoardMetaInflater.createMetaView(
                    metaContainer = metaContainer,
                    context = context,
                    label = label,
                    value = value
                )
            )
        }
        // Replaced on each bind so the click always reports the entry currently shown.
        container.setOnClickListener { clickListener(item.crmObjectId, item.crmObjectTypeId) }
    }
}
