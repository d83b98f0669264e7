/*
 * Draws the title of a "view all" screen, combining the record's displayName with the kind of
 * associated object listed. Contacts, deals and tickets have dedicated localized templates. Every
 * other type, including companies, uses the custom template with the definition's plural form. The
 * stable id comes from the presentation's hashCode, and content equality is plain presentation
 * equality.
 */
package com.hubspot.android.crm.associations.adapter

import android.view.View
import com.hubspot.android.crm.associations.AssociationPresentation
import com.hubspot.android.crm.associations.LocalizedStrings
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.databinding.AssociationsHeaderBinding
import com.hubspot.android.crm.models.CrmItemType
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SectionViewAllHeaderViewHolder(
    private val headerViewAllPresentation: AssociationPresentation.HeaderViewAllPresentation
) : BindableItem<AssociationsHeaderBinding>(headerViewAllPresentation.hashCode().toLong()) {
    override fun initializeViewBinding(view: View): AssociationsHeaderBinding {
        return AssociationsHeaderBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.associations_header

    override fun bind(binding: AssociationsHeaderBinding, position: Int) {
        // With no type definition, bind returns without touching the title, so the view keeps
        // whatever text it already had.
        if (headerViewAllPresentation.crmObjectTypeDefinition == null) return

        binding.title.text = headerViewAllPresentation.crmObjectTypeId.let {
            when (it) {
                CrmItemType.CONTACT.crmObjectTypeId -> LocalizedStrings.Crm.Associations.View.Header.contacts(headerViewAllPresentation.displayName)
                CrmItemType.DEAL.crmObjectTypeId -> LocalizedStrings.Crm.Associations.View.Header.deals(headerViewAllPresentation.displayName)
                CrmItemType.TICKET.crmObjectTypeId -> LocalizedStrings.Crm.Associations.View.Header.tickets(headerViewAllPresentation.displayName)
                else -> LocalizedStrings.Crm.Associations.View.Header.custom(
                    headerViewAllPresentation.displayName,
                    headerViewAllPresentation.crmObjectTypeDefinition?.pluralForm ?: ""
                )
            }
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is SectionViewAllHeaderViewHolder) {
            // Any difference in the presentation's equality counts as changed content and causes a
            // rebind.
            other.headerViewAllPresentation == headerViewAllPresentation
        } else {
            false
        }
    }
}
