/*
 * Binds one deal row in a RecyclerView list. It sets the title, rebuilds the meta area from the
 * amount and close date, wires the row click and builds a subtitle that summarises associated
 * records. The subtitle joins summaries for contacts, companies, tickets and all custom object
 * types, and each summary is the first name plus a count of the rest. Because holders are
 * recycled, every bind call clears and refills the meta container and resets both visibilities.
 */
package com.hubspot.android.crm.deals.list.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.deals.R
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.uicomponents.board.ListBoardMetaInflater
import com.hubspot.uicomponents.databinding.ListItemBoardPageCrmObjectBinding
import com.hubspot.util.extensions.context
import com.hubspot.util.extensions.getString

class DealViewHolder(binding: ListItemBoardPageCrmObjectBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val viewContainer: LinearLayout = binding.container
    private val titleTextView: TextView = binding.title
    private val associationsTextView: TextView = binding.subtitle
    private val metaContainer: LinearLayout = binding.metaContainer

    fun bind(deal: DealListItem.DealItem, dealClickAction: (Long, Int) -> Unit) {
        titleTextView.text = deal.title
        val dealMetas = mutableListOf<MetaViewHolder>()

        // A null or empty amount adds no meta entry.
        deal.amount?.takeIf { it.isNotEmpty() }?.let {
            dealMetas.add(MetaViewHolder(getString(R.string.crm_deals_amount), it))
        }

        if (deal.closeDateVisible) {
            dealMetas.add(MetaViewHolder(getString(R.string.crm_deals_closeDate), deal.closeDate))
        }

        // Clearing first matters because a recycled holder would otherwise keep the meta views of
        // the deal it showed before.
        metaContainer.removeAllViews()
        metaContainer.visibility = if (dealMetas.isNotEmpty()) View.VISIBLE else View.GONE

        // The lambda destructures each entry through the data class component functions of
        // MetaViewHolder.
        dealMetas.forEach { (label, value) ->
            metaContainer.addView(
                ListBoardMetaInflater.createMetaView(
                    metaContainer,
                    context,
                    label,
                    value
                )
            )
        }

        viewContainer.setOnClickListener {
            // adapterPosition is read when the click happens, so it reflects the row's position at
            // that moment, not at bind time.
            dealClickAction(deal.crmObjectId, adapterPosition)
        }

        val contactString = getTextFromAssociations(
            deal.associations[CrmItemType.CONTACT.crmObjectTypeId]
        )
        val companyString = getTextFromAssociations(
            deal.associations[CrmItemType.COMPANY.crmObjectTypeId]
        )
        val ticketString = getTextFromAssociations(
            deal.associations[CrmItemType.TICKET.crmObjectTypeId]
        )
        val userDefinedString = getTextFromAssociations(getUserDefinedObjects(deal))

        val subtitle = listOf(
            contactString,
            companyString,
            ticketString,
            userDefinedString
        ).filter {
            // Empty summaries are dropped so that joinToString's default ", " separator gives, for
            // example, "Ann +2, Acme" with no stray commas.
            it.isNotEmpty()
        }.joinToString()

        associationsTextView.visibility = if (subtitle.isNotEmpty()) View.VISIBLE else View.GONE
        associationsTextView.text = subtitle
    }

    // Associations of custom object types, merged without duplicates
    private fun getUserDefinedObjects(deal: DealListItem.DealItem): List<DisplayableObject> {
        return deal.associations.filterKeys { CrmItemType.isCustomObject(it) }.values.flatten().distinct()
    }

    // First association's name, followed by " +n" for the remaining ones
    private fun getTextFromAssociations(associations: List<DisplayableObject>?): String {
        return if (associations?.isNotEmpty() == true) {
            // For contacts [Ann, Bo, Cy] this gives "Ann +2", and for [Ann] alone it gives "Ann".
            associations[0].displayName + if (associations.size > 1) " +" + (associations.size - 1) else ""
        } else {
            ""
        }
    }

    /**
     * A label and value pair that bind turns into one meta view.
     */
    data class MetaViewHolder(
        val label: String,
        val value: String,
    )
}
