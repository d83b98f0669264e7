/*
 * Shows the "view all" row of the CRM search list. create inflates the row layout for a parent,
 * and bind sets the row label from the list type carried by a ViewAll item.
 */
package com.hubspot.crm.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.hubspot.android.crm.search.R
import com.hubspot.android.crm.search.databinding.ListItemCrmSearchViewAllBinding
import com.hubspot.crm.search.list.CrmSearchListType
import com.hubspot.util.extensions.getString

class ViewAllViewHolder(binding: ListItemCrmSearchViewAllBinding) : CrmSearchAdapter.CrmSearchViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ViewAllViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false, so the inflated row is not added to parent here.
            val binding = ListItemCrmSearchViewAllBinding.inflate(inflater, parent, false)

            return ViewAllViewHolder(binding)
        }
    }

    private val viewAllText: TextView = binding.viewAllTextView

    override fun bind(data: CrmSearchItem) {
        // The cast throws ClassCastException for any other CrmSearchItem subtype, so only ViewAll
        // items may be bound to this holder.
        data as CrmSearchItem.ViewAll
        // RECENT and ALL take the else branch, which returns without setting text, so the label
        // keeps whatever it already held.
        when (data.type) {
            CrmSearchListType.CONTACTS -> viewAllText.text = getString(R.string.crm_search_viewAll_contacts)
            CrmSearchListType.COMPANIES -> viewAllText.text = getString(R.string.crm_search_viewAll_companies)
            CrmSearchListType.DEALS -> viewAllText.text = getString(R.string.crm_search_viewAll_deals)
            CrmSearchListType.TICKETS -> viewAllText.text = getString(R.string.crm_search_viewAll_tickets)
            CrmSearchListType.TASKS -> viewAllText.text = getString(R.string.crm_search_viewAll_tasks)
            CrmSearchListType.ACTIVITIES -> viewAllText.text = getString(R.string.crm_search_viewAll_activities)
            else -> return
        }
    }

}
