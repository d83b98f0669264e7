/*
 * Draws the "view all" footer of a section. It shows a type-specific link label and a count of how
 * many records are shown out of the total. Custom types are named by their plural form, or by
 * their name when there is no plural form. getItemType and getTotalAmount expose the section's
 * type definition and total so that code handling the tap can use them.
 */
package com.hubspot.android.crm.associations.adapter

import android.view.View
import com.hubspot.android.crm.associations.AssociationPresentation
import com.hubspot.android.crm.associations.LocalizedStrings
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.databinding.ItemAssociationsLoadMoreBinding
import com.hubspot.android.crm.models.CrmItemType
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SectionLoadMoreViewHolder(
    private val loadMorePresentation: AssociationPresentation.LoadMorePresentation
) : BindableItem<ItemAssociationsLoadMoreBinding>(loadMorePresentation.hashCode().toLong()) {
    override fun initializeViewBinding(view: View): ItemAssociationsLoadMoreBinding {
        return ItemAssociationsLoadMoreBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_associations_load_more

    override fun bind(binding: ItemAssociationsLoadMoreBinding, position: Int) {
        // The definition is matched by its key, which is compared against the built-in type ids.
        binding.viewAllType.text = when (loadMorePresentation.crmObjectTypeDefinition.key) {
            CrmItemType.COMPANY.crmObjectTypeId -> binding.root.context.getString(R.string.crm_associations_view_company)
            CrmItemType.CONTACT.crmObjectTypeId -> binding.root.context.getString(R.string.crm_associations_view_contacts)
            CrmItemType.DEAL.crmObjectTypeId -> binding.root.context.getString(R.string.crm_associations_view_deals)
            CrmItemType.TICKET.crmObjectTypeId -> binding.root.context.getString(R.string.crm_associations_view_tickets)
            else -> LocalizedStrings.Crm.Associations.View.custom(loadMorePresentation.crmObjectTypeDefinition.value.pluralForm ?: loadMorePresentation.crmObjectTypeDefinition.value.name)
        }
        // The total is capped according to how many records are displayed, not according to the
        // total itself. Displaying 20 of 150 gives "20" and "150", while displaying 99 of 150
        // gives "99" and "99+".
        binding.showingTotalCount.text = LocalizedStrings.Crm.Associations.totalCount(
            loadMorePresentation.displayingAmount.toString(),
            if (loadMorePresentation.displayingAmount < TOTAL_LIMIT) loadMorePresentation.totalAmount.toString() else TOTAL_LIMIT_TEXT
        )
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is SectionLoadMoreViewHolder) {
            other.loadMorePresentation == loadMorePresentation
        } else {
            false
        }
    }

    fun getItemType() = loadMorePresentation.crmObjectTypeDefinition
    fun getTotalAmount() = loadMorePresentation.totalAmount

    companion object {
        /**
         * Once displayingAmount reaches this value, the total is shown as TOTAL_LIMIT_TEXT instead
         * of a number.
         */
        private const val TOTAL_LIMIT = 99
        private const val TOTAL_LIMIT_TEXT = "99+"
    }
}
