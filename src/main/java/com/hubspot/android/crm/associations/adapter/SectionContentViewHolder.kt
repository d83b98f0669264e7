/*
 * Draws one associated-record row in the associations list as a Groupie item whose stable id is
 * the record's crmObjectId. bind copies the presentation's fields into the row, highlighting the
 * search query in the name and subtitle and toggling each label and control. The delete icon and
 * the overflow menu are never shown together, because each takes the opposite branch of
 * showOverflowMenu. Taps on either control pass this row's presentation back to the callback given
 * at construction. hasSameContentAs compares a fixed set of presentation fields so that the list
 * diff can decide whether to rebind a row it already shows.
 */
package com.hubspot.android.crm.associations.adapter

import android.view.View
import com.hubspot.android.crm.associations.AssociationPresentation
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.databinding.ItemAssociationsContentBinding
import com.hubspot.util.extensions.highlightSegment
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SectionContentViewHolder(
    private val contentPresentation: AssociationPresentation.ContentPresentation,
    private val onDelete: (AssociationPresentation.ContentPresentation) -> Unit,
    private val onOverflowClicked: (AssociationPresentation.ContentPresentation) -> Unit,
) : BindableItem<ItemAssociationsContentBinding>(contentPresentation.crmObjectId) {

    override fun initializeViewBinding(view: View): ItemAssociationsContentBinding {
        return ItemAssociationsContentBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_associations_content

    override fun bind(binding: ItemAssociationsContentBinding, position: Int) {
        binding.associationDeleteProgress.visibility = View.GONE
        binding.primaryLabel.visibility = if (contentPresentation.isPrimary) View.VISIBLE else View.GONE
        binding.itemName.text = contentPresentation.displayName.highlightSegment(contentPresentation.query)
        // The subtitle is resolved against the view's context, and a null subtitle becomes an
        // empty string before the query highlight is applied.
        binding.itemDetail.text = contentPresentation.subtitle?.toString(binding.root.context).orEmpty().highlightSegment(contentPresentation.query)
        // The subtitle is resolved a second time here, so the detail line is hidden whenever the
        // resolved text is empty, including when the subtitle is null.
        binding.itemDetail.visibility = if (contentPresentation.subtitle?.toString(binding.root.context).orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
        binding.itemLabels.text = contentPresentation.labelsDisplay
        binding.itemLabels.visibility = if (contentPresentation.labelsDisplay.isNotBlank()) View.VISIBLE else View.GONE
        binding.associationDeleteIcon.visibility = if (contentPresentation.showOverflowMenu.not()) View.VISIBLE else View.GONE
        // The icon is activated only when the row is not loading and the association can be
        // edited, so loading=true or canEditAssociation=false gives isActivated=false.
        binding.associationDeleteIcon.isActivated = !contentPresentation.isLoading && contentPresentation.canEditAssociation
        binding.associationDeleteProgress.visibility = if (contentPresentation.isLoading) View.VISIBLE else View.GONE
        binding.overflowMenu.isActivated = !(contentPresentation.isLoading || contentPresentation.canEditAssociation.not())
        binding.overflowMenu.visibility = if (contentPresentation.showOverflowMenu) View.VISIBLE else View.GONE
        binding.overflowMenu.setOnClickListener {
            onOverflowClicked(contentPresentation)
        }
        binding.associationDeleteIcon.setOnClickListener {
            onDelete(contentPresentation)
        }
    }

    /**
     * Only these seven fields decide whether the content is the same. displayName, subtitle,
     * labelsDisplay, showOverflowMenu and canEditAssociation are not compared.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is SectionContentViewHolder) {
            other.contentPresentation.crmObjectId == contentPresentation.crmObjectId &&
                    other.contentPresentation.query == contentPresentation.query && other.contentPresentation.isLoading == contentPresentation.isLoading &&
                    other.contentPresentation.isPrimary == contentPresentation.isPrimary &&
                    other.contentPresentation.labels == contentPresentation.labels &&
                    other.contentPresentation.editPrimaryIsEnabled == contentPresentation.editPrimaryIsEnabled &&
                    other.contentPresentation.associationDefinitions == contentPresentation.associationDefinitions
        } else {
            false
        }
    }

    /**
     * Returns the record's object type id without exposing the whole presentation.
     */
    fun getObjectTypeId(): String = contentPresentation.crmObjectTypeId
}
