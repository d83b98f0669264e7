/*
 * Draws a sticky section header that names the object type of the section below it. The four
 * built-in types get localized plural labels, and other types fall back to their definition's
 * plural form. The stable id comes from the presentation's hashCode, and content equality compares
 * only the presentation.
 */
package com.hubspot.android.crm.associations.adapter

import android.content.Context
import android.view.View
import com.hubspot.android.crm.associations.AssociationPresentation
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.uicomponents.databinding.ListItemStickyHeaderBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SectionHeaderViewHolder(
    private val headerPresentation: AssociationPresentation.HeaderPresentation,
    private val allowsCompanyMultiselect: Boolean
) : BindableItem<ListItemStickyHeaderBinding>(headerPresentation.hashCode().toLong()) {
    override fun initializeViewBinding(view: View): ListItemStickyHeaderBinding {
        return ListItemStickyHeaderBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.list_item_sticky_header

    /**
     * Returns the plural company label when several companies can be selected and the singular
     * label otherwise.
     */
    private fun getCompanyLabel(context: Context): String {
        return if (allowsCompanyMultiselect) {
            context.getString(R.string.common_ui_common_companies)
        } else {
            context.getString(R.string.common_ui_common_company)
        }
    }

    override fun bind(binding: ListItemStickyHeaderBinding, position: Int) {
        // The label map is rebuilt on every bind so that each string is resolved from the current
        // view's context.
        val hashMap = hashMapOf(
            CrmItemType.DEAL.crmObjectTypeId to binding.root.context.getString(R.string.common_ui_common_deals),
            CrmItemType.CONTACT.crmObjectTypeId to binding.root.context.getString(R.string.common_ui_common_contacts),
            CrmItemType.COMPANY.crmObjectTypeId to getCompanyLabel(binding.root.context),
            CrmItemType.TICKET.crmObjectTypeId to binding.root.context.getString(R.string.common_ui_common_tickets)
        )
        // An unmapped type id uses crmObjectTypeDefinition's pluralForm, and if that is null too
        // the header text becomes null.
        binding.headerText.text = hashMap[headerPresentation.crmObjectTypeId] ?: headerPresentation.crmObjectTypeDefinition?.pluralForm
    }

    /**
     * allowsCompanyMultiselect is not compared, so the header is rebound only when the
     * presentation itself changes.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is SectionHeaderViewHolder && other.headerPresentation == headerPresentation
}
