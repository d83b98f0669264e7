/*
 * Binds the add-association button row for one object type, taking its label and enabled look from
 * an AddButtonPresentation. The item id is the hash of the type id, so Groupie's diff treats
 * buttons of the same type as one item across updates. hasSameContentAs compares only the type id
 * and the enabled flag to decide whether that item must be rebound.
 */
package com.hubspot.android.crm.associations.adapter

import android.view.View

import androidx.annotation.StringRes

import com.hubspot.android.crm.associations.AssociationPresentation
import com.hubspot.android.crm.associations.LocalizedStrings
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.databinding.ItemAssociationsAddButtonBinding
import com.hubspot.android.crm.models.CrmItemType
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

import java.util.Locale

internal class SectionAddButtonViewHolder(
        val addButtonPresentation: AssociationPresentation.AddButtonPresentation
) : BindableItem<ItemAssociationsAddButtonBinding>(addButtonPresentation.crmObjectTypeId.hashCode().toLong()) {
    override fun initializeViewBinding(view: View): ItemAssociationsAddButtonBinding {
        return ItemAssociationsAddButtonBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_associations_add_button
    }

    /**
     * Deal, contact, company and ticket use fixed string resources. Any other type id misses the
     * map and gets a custom label from the definition's plural form, else its name, lowercased in
     * the default locale; a plural of "Projects", for example, becomes custom("projects").
     */
    override fun bind(viewBinding: ItemAssociationsAddButtonBinding, position: Int) {
        val title = mapOf(
                CrmItemType.DEAL.crmObjectTypeId to viewBinding.root.context.getString(R.string.crm_associations_add_deal),
                CrmItemType.CONTACT.crmObjectTypeId to viewBinding.root.context.getString(R.string.crm_associations_add_contact),
                CrmItemType.COMPANY.crmObjectTypeId to viewBinding.root.context.getString(getCompanyTitle()),
                CrmItemType.TICKET.crmObjectTypeId to viewBinding.root.context.getString(R.string.crm_associations_add_ticket)
        )[addButtonPresentation.crmObjectTypeId] ?: LocalizedStrings.Crm.Associations.Add.custom(
                (addButtonPresentation.objectTypeDefinition?.pluralForm
                        ?: addButtonPresentation.objectTypeDefinition?.name ?: "").lowercase(Locale.getDefault())
        )

        viewBinding.title.text = title
        // Both activated and enabled are set on the title and the icon so their state-based
        // styling follows isEnabled.
        viewBinding.title.isActivated = addButtonPresentation.isEnabled
        viewBinding.title.isEnabled = addButtonPresentation.isEnabled
        viewBinding.icon.isActivated = addButtonPresentation.isEnabled
        viewBinding.icon.isEnabled = addButtonPresentation.isEnabled
    }

    @StringRes
    private fun getCompanyTitle(): Int {
        // With multiselect the plural add-companies string is used, otherwise the singular one.
        return if (addButtonPresentation.isMultiSelect) R.string.crm_associations_add_companies
        else R.string.crm_associations_add_company
    }

    /**
     * Any non-add-button item counts as different content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SectionAddButtonViewHolder
                && other.addButtonPresentation.crmObjectTypeId == addButtonPresentation.crmObjectTypeId
                && other.addButtonPresentation.isEnabled == addButtonPresentation.isEnabled
    }
}
